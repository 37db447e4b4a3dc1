/*
 * Supplies TelmetiaUserApi to the dependency graph. get() asks the provider for a Retrofit and
 * ApiModule.Companion.provideTelmetiaUserApi makes the service from it.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.TelmetiaUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideTelmetiaUserApiFactory implements Factory<TelmetiaUserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideTelmetiaUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelmetiaUserApi get() {
    // No Retrofit is held by the factory; one is requested from the provider on every get().
    return provideTelmetiaUserApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideTelmetiaUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideTelmetiaUserApiFactory(retrofitProvider);
  }

  public static TelmetiaUserApi provideTelmetiaUserApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideTelmetiaUserApi(retrofit));
  }
}
