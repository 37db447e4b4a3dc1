/*
 * Creates TelmetiaSyncViewModel objects in two steps: a no-argument constructor, then field
 * injection of Resources and DeviceService through the static setters of
 * TelmetiaSyncViewModel_MembersInjector. Each get() asks both providers again, so every view model
 * receives whatever the providers return at that moment.
 */
package ai.homebase.iot.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelmetiaSyncViewModel_Factory implements Factory<TelmetiaSyncViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public TelmetiaSyncViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public TelmetiaSyncViewModel get() {
    // From here until the two setter calls, the view model exists with neither field set, so its
    // constructor cannot use them.
    TelmetiaSyncViewModel instance = newInstance();
    TelmetiaSyncViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    TelmetiaSyncViewModel_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static TelmetiaSyncViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new TelmetiaSyncViewModel_Factory(resourcesProvider, deviceServiceProvider);
  }

  /**
   * Returns a bare instance; a caller using this directly must set both fields itself, for example
   * through the members injector's setters.
   */
  public static TelmetiaSyncViewModel newInstance() {
    return new TelmetiaSyncViewModel();
  }
}
