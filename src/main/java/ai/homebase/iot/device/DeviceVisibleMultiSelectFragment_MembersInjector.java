/*
 * Sets the application manager and user preferences on a DeviceVisibleMultiSelectFragment after
 * the fragment has been built. Providers are stored when the injector is made, and each
 * injectMembers call resolves them and assigns the values through the static setters.
 */
package ai.homebase.iot.device;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceVisibleMultiSelectFragment_MembersInjector implements MembersInjector<DeviceVisibleMultiSelectFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DeviceVisibleMultiSelectFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<DeviceVisibleMultiSelectFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DeviceVisibleMultiSelectFragment_MembersInjector(appManagerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(DeviceVisibleMultiSelectFragment instance) {
    // The manager is set before the preferences. Both Providers are queried again on every call
    // rather than cached by this class.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectAppManager(DeviceVisibleMultiSelectFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The field is assigned with no null check, so a null argument is stored as given.
   */
  public static void injectUserPreferences(DeviceVisibleMultiSelectFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
