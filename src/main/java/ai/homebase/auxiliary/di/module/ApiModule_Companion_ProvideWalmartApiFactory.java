/*
 * Supplies the API interface imported above to the Dagger graph, built by
 * ApiModule.Companion.provideWalmartApi from the Retrofit the injected provider yields.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.WalmartAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideWalmartApiFactory implements Factory<WalmartAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideWalmartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalmartAPI get() {
    // Resolves the Retrofit on demand at every call, so the factory holds only the provider and
    // not a Retrofit.
    return provideWalmartApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideWalmartApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideWalmartApiFactory(retrofitProvider);
  }

  public static WalmartAPI provideWalmartApi(Retrofit retrofit) {
    // Static so it runs without a factory instance; a null from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideWalmartApi(retrofit));
  }
}
