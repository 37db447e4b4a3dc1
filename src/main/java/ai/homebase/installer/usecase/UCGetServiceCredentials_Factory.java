/*
 * Builds UCGetServiceCredentials from an InstallerAPI. The API provider is kept unresolved at
 * construction and queried on each get(), so every call yields a distinct use case object.
 */
package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetServiceCredentials_Factory implements Factory<UCGetServiceCredentials> {
  private final Provider<InstallerAPI> installApiProvider;

  public UCGetServiceCredentials_Factory(Provider<InstallerAPI> installApiProvider) {
    this.installApiProvider = installApiProvider;
  }

  @Override
  public UCGetServiceCredentials get() {
    return newInstance(installApiProvider.get());
  }

  public static UCGetServiceCredentials_Factory create(Provider<InstallerAPI> installApiProvider) {
    return new UCGetServiceCredentials_Factory(installApiProvider);
  }

  /**
   * Direct construction path for a caller that already holds an InstallerAPI; no provider lookup
   * is involved.
   */
  public static UCGetServiceCredentials newInstance(InstallerAPI installApi) {
    return new UCGetServiceCredentials(installApi);
  }
}
