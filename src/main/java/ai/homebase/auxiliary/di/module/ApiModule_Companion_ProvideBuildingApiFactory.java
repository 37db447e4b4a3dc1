/*
 * Supplies a BuildingAPI to the Dagger graph: each get() takes a Retrofit from the held provider
 * and forwards it to ApiModule.Companion.provideBuildingApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.BuildingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideBuildingApiFactory implements Factory<BuildingAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideBuildingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuildingAPI get() {
    // The Retrofit is pulled from the provider at request time, so construction of this factory
    // needs no Retrofit yet.
    return provideBuildingApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideBuildingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideBuildingApiFactory(retrofitProvider);
  }

  public static BuildingAPI provideBuildingApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideBuildingApi(retrofit));
  }
}
