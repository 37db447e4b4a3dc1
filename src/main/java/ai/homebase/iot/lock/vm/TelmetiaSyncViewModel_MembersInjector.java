/*
 * Writes a Resources object and a DeviceService into a TelmetiaSyncViewModel that already exists.
 * Each time injectMembers runs, it pulls both values from the providers held since construction.
 * The two static setters each assign one field directly and hold no state, so they work without an
 * injector instance.
 */
package ai.homebase.iot.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its static setters are also called by TelmetiaSyncViewModel_Factory. injectMembers covers
 * instances that were created without that factory.
 */
public final class TelmetiaSyncViewModel_MembersInjector implements MembersInjector<TelmetiaSyncViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public TelmetiaSyncViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<TelmetiaSyncViewModel> create(
      Provider<Resources> resourcesProvider, Provider<DeviceService> deviceServiceProvider) {
    return new TelmetiaSyncViewModel_MembersInjector(resourcesProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(TelmetiaSyncViewModel instance) {
    // Resources is set before the device service; if the resources provider throws, neither field
    // changes.
    injectResources(instance, resourcesProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  /**
   * Direct field write, so the view model's field must be reachable from this package; no null
   * check is made and a repeat call overwrites the value.
   */
  public static void injectResources(TelmetiaSyncViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectDeviceService(TelmetiaSyncViewModel instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
