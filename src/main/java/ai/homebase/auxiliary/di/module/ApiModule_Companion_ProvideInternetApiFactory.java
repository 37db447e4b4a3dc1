/*
 * Supplies an InternetService to the Dagger graph; get() feeds a Retrofit from the held provider
 * into ApiModule.Companion.provideInternetApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.InternetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideInternetApiFactory implements Factory<InternetService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideInternetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternetService get() {
    // The provider is consulted on each call, so the Retrofit dependency is resolved lazily at
    // request time, not when the factory is created.
    return provideInternetApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideInternetApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideInternetApiFactory(retrofitProvider);
  }

  public static InternetService provideInternetApi(Retrofit retrofit) {
    // Null from the module method raises NullPointerException, so callers never see a null
    // service.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideInternetApi(retrofit));
  }
}
