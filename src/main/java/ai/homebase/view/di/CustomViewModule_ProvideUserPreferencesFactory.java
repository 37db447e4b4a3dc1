/*
 * Dagger factory that supplies SimpleUserPreferences from the module's provideUserPreferences
 * method. get delegates to the static helper, which fails fast if the module returns null.
 */
package ai.homebase.view.di;

import ai.homebase.essential.prefs.SimpleUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomViewModule_ProvideUserPreferencesFactory implements Factory<SimpleUserPreferences> {
  private final CustomViewModule module;

  public CustomViewModule_ProvideUserPreferencesFactory(CustomViewModule module) {
    this.module = module;
  }

  @Override
  public SimpleUserPreferences get() {
    return provideUserPreferences(module);
  }

  public static CustomViewModule_ProvideUserPreferencesFactory create(CustomViewModule module) {
    return new CustomViewModule_ProvideUserPreferencesFactory(module);
  }

  public static SimpleUserPreferences provideUserPreferences(CustomViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the provides method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences());
  }
}
