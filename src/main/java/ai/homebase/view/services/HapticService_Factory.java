/*
 * Dagger factory for HapticService, built from a Context provider and a SimpleUserPreferences
 * provider. get pulls one value from each provider and passes both to newInstance, which calls the
 * constructor. create only wraps the providers without resolving them, so the lookups happen only
 * when get runs.
 */
package ai.homebase.view.services;

import ai.homebase.essential.prefs.SimpleUserPreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticService_Factory implements Factory<HapticService> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleUserPreferences> userPreferencesProvider;

  public HapticService_Factory(Provider<Context> contextProvider,
      Provider<SimpleUserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HapticService get() {
    // Context is requested before the preferences, and each call to get builds a new
    // HapticService.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static HapticService_Factory create(Provider<Context> contextProvider,
      Provider<SimpleUserPreferences> userPreferencesProvider) {
    return new HapticService_Factory(contextProvider, userPreferencesProvider);
  }

  public static HapticService newInstance(Context context, SimpleUserPreferences userPreferences) {
    return new HapticService(context, userPreferences);
  }
}
