/*
 * Supplies UserPreferences to Dagger by delegating to ActivityModule.getUserPreferences; both get
 * and the static helper throw NullPointerException if the module returns null.
 */
package ai.homebase.app.manager.di;

import ai.homebase.auxiliary.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_GetUserPreferencesFactory implements Factory<UserPreferences> {
  private final ActivityModule module;

  public ActivityModule_GetUserPreferencesFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserPreferences get() {
    return getUserPreferences(module);
  }

  public static ActivityModule_GetUserPreferencesFactory create(ActivityModule module) {
    return new ActivityModule_GetUserPreferencesFactory(module);
  }

  // Usable without a factory instance; the module method runs on every call, so any reuse has to
  // come from a caching wrapper such as SingleCheck.
  public static UserPreferences getUserPreferences(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserPreferences());
  }
}
