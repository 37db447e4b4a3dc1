/*
 * Supplies UCGetUnits built on an InstallerAPI. The provider is held until get(), which asks it
 * for the API and constructs a new use case on every call, with no instance reuse inside this
 * factory.
 */
package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetUnits_Factory implements Factory<UCGetUnits> {
  private final Provider<InstallerAPI> installerAPIProvider;

  public UCGetUnits_Factory(Provider<InstallerAPI> installerAPIProvider) {
    this.installerAPIProvider = installerAPIProvider;
  }

  @Override
  public UCGetUnits get() {
    return newInstance(installerAPIProvider.get());
  }

  /**
   * Each create() call returns a new factory object wrapping the given provider.
   */
  public static UCGetUnits_Factory create(Provider<InstallerAPI> installerAPIProvider) {
    return new UCGetUnits_Factory(installerAPIProvider);
  }

  public static UCGetUnits newInstance(InstallerAPI installerAPI) {
    return new UCGetUnits(installerAPI);
  }
}
