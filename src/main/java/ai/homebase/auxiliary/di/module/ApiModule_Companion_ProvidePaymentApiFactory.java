/*
 * Supplies a PaymentAPI to the Dagger graph by passing the provider's Retrofit to
 * ApiModule.Companion.providePaymentApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.PaymentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvidePaymentApiFactory implements Factory<PaymentAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentAPI get() {
    // Fetches the Retrofit at call time rather than storing one, so the factory itself holds only
    // the provider.
    return providePaymentApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvidePaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentAPI providePaymentApi(Retrofit retrofit) {
    // Static entry point usable without a factory instance; a null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePaymentApi(retrofit));
  }
}
