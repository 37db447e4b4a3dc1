/*
 * Puts six dependencies into an existing SchlageDatabaseFragment: an application manager, a
 * view-model factory, user preferences, a haptic service, a user role service and a
 * credential-update use case. Construction only stores the six providers, and nothing is fetched
 * until injectMembers(). injectMembers() asks each provider once per call and passes the result to
 * the static setter for that field. Each setter is a plain public static assignment, so callers
 * can set a single field without building the injector.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageDatabaseFragment_MembersInjector implements MembersInjector<SchlageDatabaseFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider;

  /**
   * No argument is checked; a null provider is kept and fails with NullPointerException at its
   * get() in injectMembers().
   */
  public SchlageDatabaseFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.updateCredentialInfoProvider = updateCredentialInfoProvider;
  }

  /**
   * Takes the parameters in the same order as the constructor, adds no caching, and returns a new
   * injector on every call.
   */
  public static MembersInjector<SchlageDatabaseFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    return new SchlageDatabaseFragment_MembersInjector(
        appManagerProvider,
        viewModelFactoryProvider,
        userPreferencesProvider,
        hapticServiceProvider,
        userRoleServiceProvider,
        updateCredentialInfoProvider);
  }

  @Override
  public void injectMembers(SchlageDatabaseFragment instance) {
    // The six fetches run one after another. If the fourth, hapticServiceProvider, throws, then
    // appManager, viewModelFactory and userPreferences are already written and the last three
    // fields keep their prior values.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUpdateCredentialInfo(instance, updateCredentialInfoProvider.get());
  }

  public static void injectAppManager(SchlageDatabaseFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(SchlageDatabaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageDatabaseFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(SchlageDatabaseFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectUserRoleService(SchlageDatabaseFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * Stores the given use case, null included, replacing any value set earlier.
   */
  public static void injectUpdateCredentialInfo(SchlageDatabaseFragment instance,
      UpdateTelmetiaCredentialInfo updateCredentialInfo) {
    instance.updateCredentialInfo = updateCredentialInfo;
  }
}
