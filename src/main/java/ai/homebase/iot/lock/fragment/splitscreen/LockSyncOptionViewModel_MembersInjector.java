/*
 * Sets the deviceService field of an existing LockSyncOptionViewModel from a stored provider; the
 * static injectDeviceService() is also what LockSyncOptionViewModel_Factory calls after
 * construction.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSyncOptionViewModel_MembersInjector implements MembersInjector<LockSyncOptionViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public LockSyncOptionViewModel_MembersInjector(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<LockSyncOptionViewModel> create(
      Provider<DeviceService> deviceServiceProvider) {
    return new LockSyncOptionViewModel_MembersInjector(deviceServiceProvider);
  }

  @Override
  public void injectMembers(LockSyncOptionViewModel instance) {
    // Each call asks the provider again and replaces the field's current value with the result.
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  public static void injectDeviceService(LockSyncOptionViewModel instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
