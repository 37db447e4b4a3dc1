/*
 * Sets the deviceService field on an existing DeviceNameViewModel. DeviceNameViewModel_Factory
 * uses the static setter right after construction, and injectMembers does the same for instances
 * built elsewhere.
 */
package ai.homebase.iot.light;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNameViewModel_MembersInjector implements MembersInjector<DeviceNameViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public DeviceNameViewModel_MembersInjector(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<DeviceNameViewModel> create(
      Provider<DeviceService> deviceServiceProvider) {
    return new DeviceNameViewModel_MembersInjector(deviceServiceProvider);
  }

  @Override
  public void injectMembers(DeviceNameViewModel instance) {
    // The Provider is resolved on every call, so injecting the same instance twice replaces the
    // field with whatever the Provider returns then.
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  /**
   * Writing the field directly requires deviceService to be accessible from this package.
   */
  public static void injectDeviceService(DeviceNameViewModel instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
