/*
 * Supplies a PeopleAPI to the Dagger graph; each request takes a Retrofit from the injected
 * provider and delegates to ApiModule.Companion.providePeopleApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.PeopleAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvidePeopleApiFactory implements Factory<PeopleAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvidePeopleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeopleAPI get() {
    // The Retrofit is resolved here, on demand, not in the constructor, so nothing is fetched
    // before the first request.
    return providePeopleApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvidePeopleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvidePeopleApiFactory(retrofitProvider);
  }

  public static PeopleAPI providePeopleApi(Retrofit retrofit) {
    // Rejects a null from the module method by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePeopleApi(retrofit));
  }
}
