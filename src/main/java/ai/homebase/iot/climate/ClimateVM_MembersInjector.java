/*
 * Sets the deviceService field of an existing ClimateVM from a Dagger Provider, and
 * ClimateVM_Factory reuses its static injectDeviceService after constructing the object.
 */
package ai.homebase.iot.climate;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClimateVM_MembersInjector implements MembersInjector<ClimateVM> {
  private final Provider<DeviceService> deviceServiceProvider;

  public ClimateVM_MembersInjector(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<ClimateVM> create(Provider<DeviceService> deviceServiceProvider) {
    return new ClimateVM_MembersInjector(deviceServiceProvider);
  }

  @Override
  public void injectMembers(ClimateVM instance) {
    // A new value is requested from the provider on every call and stored as given, null included,
    // replacing any earlier one.
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  public static void injectDeviceService(ClimateVM instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
