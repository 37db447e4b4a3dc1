/*
 * Adapts SplashApiModule.provideApplicationApi into a Dagger Factory, pulling a Retrofit from its
 * provider on each get and handing it to the module.
 */
package ai.homebase.app.manager.di;

import ai.homebase.essential.network.ApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashApiModule_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final SplashApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SplashApiModule_ProvideApplicationApiFactory(SplashApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    // Each call fetches Retrofit and calls the module again; DaggerSplashComponent wraps this
    // factory in SingleCheck, which keeps the first result.
    return provideApplicationApi(module, retrofitProvider.get());
  }

  public static SplashApiModule_ProvideApplicationApiFactory create(SplashApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SplashApiModule_ProvideApplicationApiFactory(module, retrofitProvider);
  }

  public static ApplicationApi provideApplicationApi(SplashApiModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationApi(retrofit));
  }
}
