/*
 * Builds LockSyncOptionViewModel objects and fills their deviceService field before returning
 * them.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockSyncOptionViewModel_Factory implements Factory<LockSyncOptionViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public LockSyncOptionViewModel_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public LockSyncOptionViewModel get() {
    // The view model is built with its no-argument constructor first and the field is set
    // afterwards, so this factory has not yet set deviceService while the constructor runs.
    LockSyncOptionViewModel instance = newInstance();
    LockSyncOptionViewModel_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static LockSyncOptionViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new LockSyncOptionViewModel_Factory(deviceServiceProvider);
  }

  public static LockSyncOptionViewModel newInstance() {
    return new LockSyncOptionViewModel();
  }
}
