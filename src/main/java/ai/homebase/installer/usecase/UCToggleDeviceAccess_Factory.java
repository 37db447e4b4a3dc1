/*
 * Builds UCToggleDeviceAccess around an InstallerAPI. get() queries the stored provider and passes
 * the result to newInstance, producing a separate use case per call, while newInstance alone
 * serves callers that supply the API themselves.
 */
package ai.homebase.installer.usecase;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCToggleDeviceAccess_Factory implements Factory<UCToggleDeviceAccess> {
  private final Provider<InstallerAPI> installApiProvider;

  public UCToggleDeviceAccess_Factory(Provider<InstallerAPI> installApiProvider) {
    this.installApiProvider = installApiProvider;
  }

  @Override
  public UCToggleDeviceAccess get() {
    // The provider is consulted on every call, so two calls can receive different API instances if
    // the provider does not share one.
    return newInstance(installApiProvider.get());
  }

  public static UCToggleDeviceAccess_Factory create(Provider<InstallerAPI> installApiProvider) {
    return new UCToggleDeviceAccess_Factory(installApiProvider);
  }

  public static UCToggleDeviceAccess newInstance(InstallerAPI installApi) {
    return new UCToggleDeviceAccess(installApi);
  }
}
