/*
 * Sets a ResidentFragment's user role service and view-model factory. Both dependencies are held
 * as providers from construction, and injectMembers resolves each in turn. Each result goes to a
 * static inject method that writes the matching fragment field, and those methods also let callers
 * set one field without a provider.
 */
package ai.homebase.app.manager.ui.people.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentFragment_MembersInjector implements MembersInjector<ResidentFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResidentFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResidentFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResidentFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResidentFragment instance) {
    // The role service is set first and then the factory, and these fields are only populated
    // here, with no fragment code run.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(ResidentFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(ResidentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
