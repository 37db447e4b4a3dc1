/*
 * Sets a UserRoleService and a ViewModelProvider.Factory on a CommunityFilterFragment. The two
 * providers stored at construction are resolved inside injectMembers, and their results go through
 * the static inject methods, which assign the fragment's fields directly.
 */
package ai.homebase.app.manager.ui.people.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFilterFragment_MembersInjector implements MembersInjector<CommunityFilterFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityFilterFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityFilterFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityFilterFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityFilterFragment instance) {
    // The role service is assigned first and then the view-model factory. Whatever a provider
    // returns, null included, is stored as is, because neither inject method checks its argument.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(CommunityFilterFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(CommunityFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
