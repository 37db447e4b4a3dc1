/*
 * Puts an application manager, a view-model factory and a user role service into an existing
 * SchlageLockControlFragment. Each dependency arrives as a Provider held in a final field.
 * injectMembers() reads every provider once per call and passes each value to a static inject
 * method that assigns the fragment field.
 */
package ai.homebase.iot.lock.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageLockControlFragment_MembersInjector implements MembersInjector<SchlageLockControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public SchlageLockControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<SchlageLockControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new SchlageLockControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(SchlageLockControlFragment instance) {
    // Order matters only on failure: a provider that throws leaves the fields after it unset,
    // while the fields before it stay set.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  /**
   * Can be called without the injector; the direct assignment needs appManager in
   * SchlageLockControlFragment to be visible from this package, so it cannot be private.
   */
  public static void injectAppManager(SchlageLockControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(SchlageLockControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(SchlageLockControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
