/*
 * Dagger factory that asks the AppModule given to create for SimpleUserPreferences on each get;
 * the module builds a new instance every time on its application context, and
 * checkNotNullFromProvides throws if the result is null.
 */
package ai.homebase.essential.di;

import ai.homebase.essential.prefs.SimpleUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSimpleUserPreferencesFactory implements Factory<SimpleUserPreferences> {
  private final AppModule module;

  public AppModule_GetSimpleUserPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SimpleUserPreferences get() {
    return getSimpleUserPreferences(module);
  }

  public static AppModule_GetSimpleUserPreferencesFactory create(AppModule module) {
    return new AppModule_GetSimpleUserPreferencesFactory(module);
  }

  public static SimpleUserPreferences getSimpleUserPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSimpleUserPreferences());
  }
}
