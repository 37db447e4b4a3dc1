/*
 * Sets three fields on a LightColorControlFragment: the application manager, the view-model
 * factory and the user-role service. The Providers passed to create are kept unresolved until
 * injectMembers, which pulls each value and delegates to the matching static setter. Because the
 * setters are static, a component can skip the Providers and inject values it already holds.
 */
package ai.homebase.iot.light;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightColorControlFragment_MembersInjector implements MembersInjector<LightColorControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public LightColorControlFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<LightColorControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new LightColorControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(LightColorControlFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The user-role service is resolved and assigned last, after the manager and the view-model
    // factory. No value is cached between calls.
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(LightColorControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(LightColorControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field must not be private for this direct assignment to compile. Null is stored unchanged
   * if the argument is null.
   */
  public static void injectUserRoleService(LightColorControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
