/*
 * Supplies DeviceService to the dependency graph. Each get() asks the injected provider for a
 * Retrofit and passes it to ApiModule.Companion.provideDeviceApiNoRetry, which turns it into the
 * service.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideDeviceApiNoRetryFactory implements Factory<DeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideDeviceApiNoRetryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    return provideDeviceApiNoRetry(retrofitProvider.get());
  }

  /**
   * create and the public constructor give the same factory; the static provideDeviceApiNoRetry
   * lets a component call the module method without a factory instance.
   */
  public static ApiModule_Companion_ProvideDeviceApiNoRetryFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideDeviceApiNoRetryFactory(retrofitProvider);
  }

  public static DeviceService provideDeviceApiNoRetry(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller receives a null DeviceService.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDeviceApiNoRetry(retrofit));
  }
}
