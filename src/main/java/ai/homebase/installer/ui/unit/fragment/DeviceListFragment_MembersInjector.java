/*
 * Injects a UserRoleService and a ViewModelProvider.Factory into an existing DeviceListFragment by
 * writing its fields directly. create() bundles the two providers. injectMembers resolves each
 * provider once per call and passes the result to a static per-field setter, which can also be
 * used on its own with explicit values.
 */
package ai.homebase.installer.ui.unit.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListFragment_MembersInjector implements MembersInjector<DeviceListFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  /**
   * The androidx factory that the fragment receives; this class only stores and forwards it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceListFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceListFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceListFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceListFragment instance) {
    // userRoleService is resolved and assigned first. If viewModelFactoryProvider.get() then
    // throws, the fragment is left with userRoleService set and viewModelFactory untouched.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(DeviceListFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(DeviceListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any previous value without a null check; the field must be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
