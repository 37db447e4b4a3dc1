/*
 * Builds LockWidgetSetupViewModel instances from a DeviceService and a UserRoleService. As a
 * Dagger Factory it also serves as a Provider of the view model. Each get call resolves both
 * services and constructs a fresh view model.
 */
package ai.homebase.lockwidget.ui.vm;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockWidgetSetupViewModel_Factory implements Factory<LockWidgetSetupViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public LockWidgetSetupViewModel_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  @Override
  public LockWidgetSetupViewModel get() {
    // Both providers are queried on every call, so two get calls yield two distinct view-model
    // objects.
    return newInstance(deviceServiceProvider.get(), userRoleServiceProvider.get());
  }

  public static LockWidgetSetupViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new LockWidgetSetupViewModel_Factory(deviceServiceProvider, userRoleServiceProvider);
  }

  // Constructs the view model from services that are already resolved, without touching any
  // provider.
  public static LockWidgetSetupViewModel newInstance(DeviceService deviceService,
      UserRoleService userRoleService) {
    return new LockWidgetSetupViewModel(deviceService, userRoleService);
  }
}
