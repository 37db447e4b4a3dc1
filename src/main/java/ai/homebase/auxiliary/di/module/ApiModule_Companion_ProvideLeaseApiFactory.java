/*
 * Supplies LeaseApi to the dependency graph. Each get() takes a Retrofit from the provider and
 * hands it to ApiModule.Companion.provideLeaseApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.LeaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideLeaseApiFactory implements Factory<LeaseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideLeaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaseApi get() {
    // The Retrofit is requested again on every get(); whether it is the same object each time
    // depends on how its provider is scoped.
    return provideLeaseApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideLeaseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideLeaseApiFactory(retrofitProvider);
  }

  public static LeaseApi provideLeaseApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // LeaseApi.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideLeaseApi(retrofit));
  }
}
