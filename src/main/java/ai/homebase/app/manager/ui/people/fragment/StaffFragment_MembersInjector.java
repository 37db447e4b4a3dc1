/*
 * Populates a StaffFragment with a UserRoleService and a ViewModelProvider.Factory. The
 * constructor keeps one provider per dependency, injectMembers resolves them, and the static
 * inject methods perform plain field writes, so the fragment must expose those fields to this
 * package.
 */
package ai.homebase.app.manager.ui.people.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffFragment_MembersInjector implements MembersInjector<StaffFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StaffFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StaffFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StaffFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StaffFragment instance) {
    // Each call overwrites both fields, the role service first and then the view-model factory,
    // with values fresh from the providers.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(StaffFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(StaffFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
