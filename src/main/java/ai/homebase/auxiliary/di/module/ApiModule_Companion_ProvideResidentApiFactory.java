/*
 * Supplies TenantService to the dependency graph through ApiModule.Companion.provideResidentApi.
 * Each get() fetches a Retrofit from its provider and passes it on.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.TenantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideResidentApiFactory implements Factory<TenantService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideResidentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TenantService get() {
    return provideResidentApi(retrofitProvider.get());
  }

  /**
   * create and the constructor are the same; the static provideResidentApi calls the module method
   * directly.
   */
  public static ApiModule_Companion_ProvideResidentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideResidentApiFactory(retrofitProvider);
  }

  public static TenantService provideResidentApi(Retrofit retrofit) {
    // The null check turns a null from provideResidentApi into a NullPointerException, so injected
    // TenantService fields are never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideResidentApi(retrofit));
  }
}
