/*
 * Supplies a CommunityService to the Dagger graph by handing a Retrofit from the injected provider
 * to ApiModule.Companion.provideCommunityApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.CommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideCommunityApiFactory implements Factory<CommunityService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideCommunityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    // Each call fetches the Retrofit afresh from the provider; whether it is the same instance
    // depends on how that provider is bound.
    return provideCommunityApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideCommunityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideCommunityApiFactory(retrofitProvider);
  }

  public static CommunityService provideCommunityApi(Retrofit retrofit) {
    // Static, so it works without a factory instance; a null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideCommunityApi(retrofit));
  }
}
