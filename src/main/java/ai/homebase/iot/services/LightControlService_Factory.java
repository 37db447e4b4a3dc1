/*
 * Builds LightControlService objects by handing the constructor a DeviceService fetched from the
 * stored provider on each get(). The factory keeps no service it has created, so every get() call
 * makes a new LightControlService.
 */
package ai.homebase.iot.services;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightControlService_Factory implements Factory<LightControlService> {
  private final Provider<DeviceService> deviceServiceProvider;

  public LightControlService_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public LightControlService get() {
    return newInstance(deviceServiceProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given provider; no value is fetched from the
   * provider here.
   */
  public static LightControlService_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new LightControlService_Factory(deviceServiceProvider);
  }

  /**
   * Lets a caller that already holds a DeviceService create the service directly, bypassing the
   * provider.
   */
  public static LightControlService newInstance(DeviceService deviceService) {
    return new LightControlService(deviceService);
  }
}
