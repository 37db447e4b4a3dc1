/*
 * Supplies a PostLoginService to the Dagger graph by forwarding a Retrofit from the held provider
 * to ApiModule.Companion.providePostLoginApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.PostLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvidePostLoginApiFactory implements Factory<PostLoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvidePostLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostLoginService get() {
    // Asks the provider for the Retrofit on every call; the factory keeps no Retrofit of its own,
    // only the provider.
    return providePostLoginApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvidePostLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvidePostLoginApiFactory(retrofitProvider);
  }

  public static PostLoginService providePostLoginApi(Retrofit retrofit) {
    // Static so callers can skip the factory; if the module method returns null, a
    // NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePostLoginApi(retrofit));
  }
}
