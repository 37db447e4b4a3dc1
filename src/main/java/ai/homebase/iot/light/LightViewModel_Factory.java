/*
 * Builds LightViewModel instances for Dagger's Factory contract. All four dependencies go through
 * the view model's constructor rather than field injection. get resolves the stored Providers in
 * constructor order and delegates to newInstance, which a component can also call with values it
 * has already resolved.
 */
package ai.homebase.iot.light;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.iot.services.LightControlService;
import ai.homebase.view.services.HapticService;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightViewModel_Factory implements Factory<LightViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  /**
   * This is android.content.res.Resources, so the view model receives app resources from the
   * component rather than reaching a Context itself.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<LightControlService> lightControlServiceProvider;

  private final Provider<HapticService> hapticServiceProvider;

  public LightViewModel_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.lightControlServiceProvider = lightControlServiceProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }

  @Override
  public LightViewModel get() {
    // A new LightViewModel is created on every call. Providers are resolved left to right, and an
    // exception from any one prevents construction.
    return newInstance(deviceServiceProvider.get(), resourcesProvider.get(), lightControlServiceProvider.get(), hapticServiceProvider.get());
  }

  public static LightViewModel_Factory create(Provider<DeviceService> deviceServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    return new LightViewModel_Factory(deviceServiceProvider, resourcesProvider, lightControlServiceProvider, hapticServiceProvider);
  }

  /**
   * The argument order must match LightViewModel's constructor: device service, resources, light
   * control service, haptic service.
   */
  public static LightViewModel newInstance(DeviceService deviceService, Resources resources,
      LightControlService lightControlService, HapticService hapticService) {
    return new LightViewModel(deviceService, resources, lightControlService, hapticService);
  }
}
