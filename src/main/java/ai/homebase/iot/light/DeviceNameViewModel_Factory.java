/*
 * Supplies DeviceNameViewModel by calling its no-argument constructor and then field-injecting the
 * DeviceService. This is unlike the other view models here, which receive their services through
 * constructors.
 */
package ai.homebase.iot.light;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNameViewModel_Factory implements Factory<DeviceNameViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public DeviceNameViewModel_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public DeviceNameViewModel get() {
    // The service is assigned only after the constructor returns, so code running inside
    // DeviceNameViewModel's constructor does not see the value supplied here.
    DeviceNameViewModel instance = newInstance();
    DeviceNameViewModel_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static DeviceNameViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new DeviceNameViewModel_Factory(deviceServiceProvider);
  }

  public static DeviceNameViewModel newInstance() {
    return new DeviceNameViewModel();
  }
}
