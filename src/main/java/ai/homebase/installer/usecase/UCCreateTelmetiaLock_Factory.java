package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs UCCreateTelmetiaLock from InstallerAPI. The provider is held, not resolved, until
 * get() runs.
 */
public final class UCCreateTelmetiaLock_Factory implements Factory<UCCreateTelmetiaLock> {
  private final Provider<InstallerAPI> installApiProvider;

  public UCCreateTelmetiaLock_Factory(Provider<InstallerAPI> installApiProvider) {
    this.installApiProvider = installApiProvider;
  }

  @Override
  public UCCreateTelmetiaLock get() {
    // Each call yields a distinct UCCreateTelmetiaLock. Callers needing one instance must keep it.
    return newInstance(installApiProvider.get());
  }

  public static UCCreateTelmetiaLock_Factory create(Provider<InstallerAPI> installApiProvider) {
    return new UCCreateTelmetiaLock_Factory(installApiProvider);
  }

  public static UCCreateTelmetiaLock newInstance(InstallerAPI installApi) {
    return new UCCreateTelmetiaLock(installApi);
  }
}
