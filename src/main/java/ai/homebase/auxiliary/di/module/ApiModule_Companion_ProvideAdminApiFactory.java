/*
 * Supplies AdminService for injection: each get() takes a Retrofit from the provider and passes it
 * to ApiModule.Companion.provideAdminApi. The static create and provideAdminApi let callers build
 * the factory or call the provision directly.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.AdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideAdminApiFactory implements Factory<AdminService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideAdminApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    return provideAdminApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideAdminApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideAdminApiFactory(retrofitProvider);
  }

  public static AdminService provideAdminApi(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAdminApi(retrofit));
  }
}
