/*
 * Dagger members injector for ApplicationSettingsFragment: create keeps the UserPreferences
 * provider, and injectMembers draws a value from it and stores it through injectUserPreferences,
 * which assigns the fragment's field directly.
 */
package ai.homebase.auxiliary.ui.config;

import ai.homebase.auxiliary.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationSettingsFragment_MembersInjector implements MembersInjector<ApplicationSettingsFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationSettingsFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ApplicationSettingsFragment> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationSettingsFragment_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ApplicationSettingsFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Static so a component can set the field with a value it already holds; the field has to be
   * visible from this package.
   */
  public static void injectUserPreferences(ApplicationSettingsFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
