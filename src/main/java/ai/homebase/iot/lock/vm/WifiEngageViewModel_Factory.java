/*
 * Produces WifiEngageViewModel objects by constructor injection. get() fetches a DeviceService
 * from the stored provider and passes it straight to the constructor, so the view model holds its
 * service from the moment it exists.
 */
package ai.homebase.iot.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiEngageViewModel_Factory implements Factory<WifiEngageViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public WifiEngageViewModel_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public WifiEngageViewModel get() {
    return newInstance(deviceServiceProvider.get());
  }

  public static WifiEngageViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new WifiEngageViewModel_Factory(deviceServiceProvider);
  }

  /**
   * Lets a caller that already holds a DeviceService build the view model without any provider.
   */
  public static WifiEngageViewModel newInstance(DeviceService deviceService) {
    return new WifiEngageViewModel(deviceService);
  }
}
