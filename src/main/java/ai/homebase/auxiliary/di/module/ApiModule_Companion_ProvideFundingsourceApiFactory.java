/*
 * Supplies a FundingSourceAPI to the Dagger graph, building it through
 * ApiModule.Companion.provideFundingsourceApi from a Retrofit that the injected provider yields.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.FundingSourceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideFundingsourceApiFactory implements Factory<FundingSourceAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideFundingsourceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundingSourceAPI get() {
    // Resolves the Retrofit only when a FundingSourceAPI is asked for, never in the constructor,
    // then delegates to the static method below.
    return provideFundingsourceApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideFundingsourceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideFundingsourceApiFactory(retrofitProvider);
  }

  public static FundingSourceAPI provideFundingsourceApi(Retrofit retrofit) {
    // Turns a null result from the module method into a NullPointerException rather than passing
    // it on.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideFundingsourceApi(retrofit));
  }
}
