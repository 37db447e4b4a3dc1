/*
 * Supplies DeviceService: get() fetches a Retrofit from retrofitProvider and delegates to
 * ApiModule.Companion.provideDeviceApi through the static provideDeviceApi. create builds the
 * factory around a given provider.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideDeviceApiFactory implements Factory<DeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideDeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // Nothing is cached, so repeated get() calls each ask the provider for a Retrofit.
    return provideDeviceApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideDeviceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideDeviceApiFactory(retrofitProvider);
  }

  public static DeviceService provideDeviceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDeviceApi(retrofit));
  }
}
