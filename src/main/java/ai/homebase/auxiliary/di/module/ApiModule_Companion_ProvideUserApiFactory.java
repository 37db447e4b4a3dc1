/*
 * Supplies a UserService to the Dagger graph; get() passes the provider's Retrofit into
 * ApiModule.Companion.provideUserApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideUserApiFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The provider is queried per call, so the Retrofit dependency is resolved only when a
    // UserService is needed.
    return provideUserApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserService provideUserApi(Retrofit retrofit) {
    // Static and usable without an instance; a null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserApi(retrofit));
  }
}
