/*
 * Produces UCTestDevice objects that depend on an InstallerAPI. The provider is stored at
 * construction and resolved only when get() runs, and every get() returns a new use case object.
 */
package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCTestDevice_Factory implements Factory<UCTestDevice> {
  private final Provider<InstallerAPI> installApiProvider;

  public UCTestDevice_Factory(Provider<InstallerAPI> installApiProvider) {
    this.installApiProvider = installApiProvider;
  }

  @Override
  public UCTestDevice get() {
    return newInstance(installApiProvider.get());
  }

  public static UCTestDevice_Factory create(Provider<InstallerAPI> installApiProvider) {
    return new UCTestDevice_Factory(installApiProvider);
  }

  /**
   * Static path for code that already holds the API; it skips the provider.
   */
  public static UCTestDevice newInstance(InstallerAPI installApi) {
    return new UCTestDevice(installApi);
  }
}
