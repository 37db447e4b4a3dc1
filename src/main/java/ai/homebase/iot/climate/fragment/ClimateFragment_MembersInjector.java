/*
 * Sets five fields of a ClimateFragment from Dagger Providers stored at construction: app manager,
 * resident preferences, haptic service, ViewModel factory and user role service. injectMembers
 * pulls one value from each provider in that fixed order and passes it to a matching static
 * setter, which only assigns the field. The static setters can also be called on their own to set
 * a single field with a value the caller already has, without touching any provider.
 */
package ai.homebase.iot.climate.fragment;

import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClimateFragment_MembersInjector implements MembersInjector<ClimateFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ResidentPreferences> residentPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  /**
   * Only stores the five providers; no value is fetched until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public ClimateFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentPreferences> residentPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.residentPreferencesProvider = residentPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; each call
   * returns a new injector.
   */
  public static MembersInjector<ClimateFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentPreferences> residentPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new ClimateFragment_MembersInjector(appManagerProvider, residentPreferencesProvider, hapticServiceProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(ClimateFragment instance) {
    // Fields are assigned one after another, so if a provider's get() throws, the fields set
    // before it keep their new values and the ones after it stay unset.
    injectAppManager(instance, appManagerProvider.get());
    injectResidentPreferences(instance, residentPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(ClimateFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectResidentPreferences(ClimateFragment instance,
      ResidentPreferences residentPreferences) {
    instance.residentPreferences = residentPreferences;
  }

  public static void injectHapticService(ClimateFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectViewModelFactory(ClimateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(ClimateFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
