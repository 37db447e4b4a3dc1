/*
 * Creates a UCGetUnitHub bound to an InstallerAPI. get() resolves the API from the stored provider
 * every time and wraps it in a new use case, so callers that need a single instance must keep it
 * themselves.
 */
package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetUnitHub_Factory implements Factory<UCGetUnitHub> {
  private final Provider<InstallerAPI> installApiProvider;

  public UCGetUnitHub_Factory(Provider<InstallerAPI> installApiProvider) {
    this.installApiProvider = installApiProvider;
  }

  @Override
  public UCGetUnitHub get() {
    return newInstance(installApiProvider.get());
  }

  public static UCGetUnitHub_Factory create(Provider<InstallerAPI> installApiProvider) {
    return new UCGetUnitHub_Factory(installApiProvider);
  }

  /**
   * Bypasses the provider for callers that already have an API instance.
   */
  public static UCGetUnitHub newInstance(InstallerAPI installApi) {
    return new UCGetUnitHub(installApi);
  }
}
