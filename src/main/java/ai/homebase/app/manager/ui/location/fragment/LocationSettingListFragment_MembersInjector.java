/*
 * Injects UserRoleService into LocationSettingListFragment, reading it from a provider on each
 * injectMembers call or taking it directly through the static setter.
 */
package ai.homebase.app.manager.ui.location.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSettingListFragment_MembersInjector implements MembersInjector<LocationSettingListFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  public LocationSettingListFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<LocationSettingListFragment> create(
      Provider<UserRoleService> userRoleServiceProvider) {
    return new LocationSettingListFragment_MembersInjector(userRoleServiceProvider);
  }

  @Override
  public void injectMembers(LocationSettingListFragment instance) {
    // The service comes from get at injection time, so a provider that returns a new object gives
    // each fragment its own.
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectUserRoleService(LocationSettingListFragment instance,
      UserRoleService userRoleService) {
    // No null check; the value is stored as given.
    instance.userRoleService = userRoleService;
  }
}
