/*
 * Builds DeviceInfoVM objects for Dagger from a DeviceService Provider. get asks the provider for
 * a DeviceService on each call and passes it to newInstance. newInstance always runs the
 * constructor, so two get calls never return the same view model.
 */
package ai.homebase.installer.ui.device.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoVM_Factory implements Factory<DeviceInfoVM> {
  private final Provider<DeviceService> deviceApiProvider;

  public DeviceInfoVM_Factory(Provider<DeviceService> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceInfoVM get() {
    return newInstance(deviceApiProvider.get());
  }

  public static DeviceInfoVM_Factory create(Provider<DeviceService> deviceApiProvider) {
    return new DeviceInfoVM_Factory(deviceApiProvider);
  }

  public static DeviceInfoVM newInstance(DeviceService deviceApi) {
    return new DeviceInfoVM(deviceApi);
  }
}
