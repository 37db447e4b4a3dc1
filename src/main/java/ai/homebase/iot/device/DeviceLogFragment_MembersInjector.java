/*
 * Sets the three injectable fields of a DeviceLogFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor or create keeps one Provider for each dependency.
 * injectMembers takes a value from each Provider and passes it to the matching static setter,
 * which writes it straight into the fragment's field.
 */
package ai.homebase.iot.device;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLogFragment_MembersInjector implements MembersInjector<DeviceLogFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceLogFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceLogFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceLogFragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceLogFragment instance) {
    // Every call asks each Provider again, so whether repeated injections share objects depends on
    // how those Providers are scoped. The fields are written in the order app manager,
    // preferences, then view-model factory.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static so a component that has already resolved the value can inject it without
   * holding an injector. Because it writes the field directly, the fragment's appManager field
   * cannot be private.
   */
  public static void injectAppManager(DeviceLogFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(DeviceLogFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectViewModelFactory(DeviceLogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
