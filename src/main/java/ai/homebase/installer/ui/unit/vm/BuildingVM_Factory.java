/*
 * Creates a BuildingVM around an InstallerAPI. The API is fetched from the provider on each get(),
 * so every call returns a new view model built with whatever API instance the provider returns at
 * that moment.
 */
package ai.homebase.installer.ui.unit.vm;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingVM_Factory implements Factory<BuildingVM> {
  private final Provider<InstallerAPI> installerApiProvider;

  public BuildingVM_Factory(Provider<InstallerAPI> installerApiProvider) {
    // Stores the provider without calling it; a failure in the provider appears only later, in
    // get().
    this.installerApiProvider = installerApiProvider;
  }

  @Override
  public BuildingVM get() {
    return newInstance(installerApiProvider.get());
  }

  public static BuildingVM_Factory create(Provider<InstallerAPI> installerApiProvider) {
    return new BuildingVM_Factory(installerApiProvider);
  }

  public static BuildingVM newInstance(InstallerAPI installerApi) {
    return new BuildingVM(installerApi);
  }
}
