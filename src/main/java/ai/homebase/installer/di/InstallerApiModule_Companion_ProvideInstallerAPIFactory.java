/*
 * Supplies InstallerAPI by passing the Retrofit it is handed to the companion provideInstallerAPI
 * method and rejecting a null result.
 */
package ai.homebase.installer.di;

import ai.homebase.installer.network.InstallerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstallerApiModule_Companion_ProvideInstallerAPIFactory implements Factory<InstallerAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public InstallerApiModule_Companion_ProvideInstallerAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstallerAPI get() {
    // Asks retrofitProvider on every call and builds a new InstallerAPI each time; the component
    // wraps this factory in SingleCheck to keep one.
    return provideInstallerAPI(retrofitProvider.get());
  }

  public static InstallerApiModule_Companion_ProvideInstallerAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InstallerApiModule_Companion_ProvideInstallerAPIFactory(retrofitProvider);
  }

  public static InstallerAPI provideInstallerAPI(Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException here, before it reaches
    // any consumer.
    return Preconditions.checkNotNullFromProvides(InstallerApiModule.Companion.provideInstallerAPI(retrofit));
  }
}
