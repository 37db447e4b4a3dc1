/*
 * Supplies DeviceViewModel through Dagger's Factory contract: get resolves the stored
 * DeviceService Provider and hands the result to the view model's constructor through newInstance.
 */
package ai.homebase.iot.device.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<DeviceService> deviceApiProvider;

  public DeviceViewModel_Factory(Provider<DeviceService> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<DeviceService> deviceApiProvider) {
    return new DeviceViewModel_Factory(deviceApiProvider);
  }

  /**
   * Each call returns a new view model. The argument is passed on unchanged, without a null check.
   */
  public static DeviceViewModel newInstance(DeviceService deviceApi) {
    return new DeviceViewModel(deviceApi);
  }
}
