/*
 * Supplies a LoginService through ApiModule.Companion.provideAuthRetryLoginApi, handing it a
 * Retrofit taken from the provider. Nothing is cached here, so every get() returns whatever the
 * module method builds that time.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideAuthRetryLoginApiFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideAuthRetryLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideAuthRetryLoginApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideAuthRetryLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideAuthRetryLoginApiFactory(retrofitProvider);
  }

  public static LoginService provideAuthRetryLoginApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAuthRetryLoginApi(retrofit));
  }
}
