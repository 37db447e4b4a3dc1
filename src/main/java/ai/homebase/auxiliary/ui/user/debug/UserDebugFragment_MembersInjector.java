/*
 * Dagger members injector for UserDebugFragment: create keeps the UserRoleService provider, and
 * injectMembers draws a service from it and stores it through injectUserRoleService, which assigns
 * the fragment's field directly.
 */
package ai.homebase.auxiliary.ui.user.debug;

import ai.homebase.auxiliary.services.UserRoleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDebugFragment_MembersInjector implements MembersInjector<UserDebugFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  public UserDebugFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<UserDebugFragment> create(
      Provider<UserRoleService> userRoleServiceProvider) {
    return new UserDebugFragment_MembersInjector(userRoleServiceProvider);
  }

  @Override
  public void injectMembers(UserDebugFragment instance) {
    // A new value is drawn for every injection; whether it is shared depends on the provider's
    // scope.
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectUserRoleService(UserDebugFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
