/*
 * Supplies LoginService to the dependency graph. Each get() pulls a Retrofit from its provider and
 * passes it to ApiModule.Companion.provideLoginApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideLoginApiFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideLoginApi(retrofitProvider.get());
  }

  /**
   * create only wraps the constructor; the static provideLoginApi is the same call without a
   * factory instance.
   */
  public static ApiModule_Companion_ProvideLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideLoginApiFactory(retrofitProvider);
  }

  public static LoginService provideLoginApi(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideLoginApi(retrofit));
  }
}
