/*
 * Builds DeviceLogViewModel instances for Dagger's Factory contract, passing both dependencies
 * through the view model's constructor. get resolves the two Providers and delegates to
 * newInstance. create and the public constructor only store the Providers and resolve nothing.
 */
package ai.homebase.iot.device.vm;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLogViewModel_Factory implements Factory<DeviceLogViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DeviceLogViewModel_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  @Override
  public DeviceLogViewModel get() {
    // The device service Provider is resolved before the user-role service Provider, matching the
    // constructor's argument order. Each get builds a new view model.
    return newInstance(deviceServiceProvider.get(), userRoleServiceProvider.get());
  }

  public static DeviceLogViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new DeviceLogViewModel_Factory(deviceServiceProvider, userRoleServiceProvider);
  }

  /**
   * This lets a component that already holds both values construct the view model without going
   * through Providers.
   */
  public static DeviceLogViewModel newInstance(DeviceService deviceService,
      UserRoleService userRoleService) {
    return new DeviceLogViewModel(deviceService, userRoleService);
  }
}
