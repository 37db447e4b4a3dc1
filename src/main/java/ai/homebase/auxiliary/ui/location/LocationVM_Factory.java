/*
 * Builds LocationVM objects. Each get() asks the stored provider for a BuildingAPI and passes it
 * to newInstance, so every call returns a new view model; create and the constructor only store
 * the provider.
 */
package ai.homebase.auxiliary.ui.location;

import ai.homebase.auxiliary.network.api.BuildingAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationVM_Factory implements Factory<LocationVM> {
  private final Provider<BuildingAPI> buildingApiProvider;

  public LocationVM_Factory(Provider<BuildingAPI> buildingApiProvider) {
    this.buildingApiProvider = buildingApiProvider;
  }

  @Override
  public LocationVM get() {
    return newInstance(buildingApiProvider.get());
  }

  public static LocationVM_Factory create(Provider<BuildingAPI> buildingApiProvider) {
    return new LocationVM_Factory(buildingApiProvider);
  }

  public static LocationVM newInstance(BuildingAPI buildingApi) {
    return new LocationVM(buildingApi);
  }
}
