/*
 * Supplies an ApplicationApi to the Dagger graph by passing a Retrofit from the injected provider
 * to ApiModule.Companion.provideApplicationApi and refusing a null result.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.essential.network.ApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideApplicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    // The provider is asked for a Retrofit on every call, not in the constructor, so nothing is
    // resolved until an ApplicationApi is requested.
    return provideApplicationApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideApplicationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideApplicationApiFactory(retrofitProvider);
  }

  public static ApplicationApi provideApplicationApi(Retrofit retrofit) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideApplicationApi(retrofit));
  }
}
