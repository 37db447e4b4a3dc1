/*
 * Fills three fields of a UserSessionsFragment: its application manager, user role service and
 * view model factory. Each comes from a stored Provider that is asked for a value only when
 * injectMembers runs. That value then goes to a static setter that assigns the field directly, and
 * each setter can also be used alone.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSessionsFragment_MembersInjector implements MembersInjector<UserSessionsFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the three providers; none of them is asked for a value here.
   */
  public UserSessionsFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSessionsFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserSessionsFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserSessionsFragment instance) {
    // The order follows the field declarations. If a later get() throws, the fields already
    // assigned stay assigned.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(UserSessionsFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(UserSessionsFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * ViewModelProvider.Factory is the AndroidX type that creates ViewModel instances. It is stored
   * exactly as given, with no null check, and replaces any factory set before.
   */
  public static void injectViewModelFactory(UserSessionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
