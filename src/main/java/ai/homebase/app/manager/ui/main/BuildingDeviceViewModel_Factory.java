/*
 * Builds a BuildingDeviceViewModel from an AdminService and a DeviceService held behind providers;
 * create and the public constructor build the same factory, and newInstance is the one place here
 * that calls the view model's constructor.
 */
package ai.homebase.app.manager.ui.main;

import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDeviceViewModel_Factory implements Factory<BuildingDeviceViewModel> {
  private final Provider<AdminService> adminApiProvider;

  private final Provider<DeviceService> deviceApiProvider;

  public BuildingDeviceViewModel_Factory(Provider<AdminService> adminApiProvider,
      Provider<DeviceService> deviceApiProvider) {
    this.adminApiProvider = adminApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  /**
   * Asks each provider anew on every call, admin before device, so whether two view models share a
   * service depends on the providers themselves.
   */
  @Override
  public BuildingDeviceViewModel get() {
    return newInstance(adminApiProvider.get(), deviceApiProvider.get());
  }

  public static BuildingDeviceViewModel_Factory create(Provider<AdminService> adminApiProvider,
      Provider<DeviceService> deviceApiProvider) {
    return new BuildingDeviceViewModel_Factory(adminApiProvider, deviceApiProvider);
  }

  public static BuildingDeviceViewModel newInstance(AdminService adminApi,
      DeviceService deviceApi) {
    return new BuildingDeviceViewModel(adminApi, deviceApi);
  }
}
