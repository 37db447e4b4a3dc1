/*
 * Supplies a UserRefreshApi to the Dagger graph by handing a Retrofit from the injected provider
 * to ApiModule.Companion.provideUserRefreshApi and checking the result for null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UserRefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideUserRefreshApiFactory implements Factory<UserRefreshApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideUserRefreshApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRefreshApi get() {
    // The Retrofit comes from the provider at call time, never in the constructor, so this factory
    // can be built before any Retrofit exists.
    return provideUserRefreshApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideUserRefreshApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideUserRefreshApiFactory(retrofitProvider);
  }

  public static UserRefreshApi provideUserRefreshApi(Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserRefreshApi(retrofit));
  }
}
