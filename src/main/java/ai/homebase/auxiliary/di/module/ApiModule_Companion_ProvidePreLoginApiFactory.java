/*
 * Supplies a PreLoginApi to the Dagger graph, built by ApiModule.Companion.providePreLoginApi from
 * a Retrofit the injected provider returns.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.PreLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvidePreLoginApiFactory implements Factory<PreLoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvidePreLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreLoginApi get() {
    // Each call resolves the Retrofit lazily through the provider, then hands it to the static
    // method below.
    return providePreLoginApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvidePreLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvidePreLoginApiFactory(retrofitProvider);
  }

  public static PreLoginApi providePreLoginApi(Retrofit retrofit) {
    // A null from the module method surfaces as a NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePreLoginApi(retrofit));
  }
}
