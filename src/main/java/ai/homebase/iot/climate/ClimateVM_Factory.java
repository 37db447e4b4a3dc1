/*
 * Builds a ClimateVM with its no-argument constructor, then sets deviceService by calling the
 * static method of ClimateVM_MembersInjector with a value from the stored Provider.
 */
package ai.homebase.iot.climate;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClimateVM_Factory implements Factory<ClimateVM> {
  private final Provider<DeviceService> deviceServiceProvider;

  public ClimateVM_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public ClimateVM get() {
    // deviceService is still unset while the constructor runs, and newInstance alone never fills
    // it, so only get returns an object with the field set.
    ClimateVM instance = newInstance();
    ClimateVM_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static ClimateVM_Factory create(Provider<DeviceService> deviceServiceProvider) {
    return new ClimateVM_Factory(deviceServiceProvider);
  }

  public static ClimateVM newInstance() {
    return new ClimateVM();
  }
}
