/*
 * Supplies NotificationAPI to the dependency graph. get() takes a Retrofit from the injected
 * provider and ApiModule.Companion.provideNotificationApi builds the service from it.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.NotificationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideNotificationApiFactory implements Factory<NotificationAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideNotificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationAPI get() {
    // The provider is asked on each call, so building this factory does not itself create a
    // Retrofit.
    return provideNotificationApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideNotificationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideNotificationApiFactory(retrofitProvider);
  }

  public static NotificationAPI provideNotificationApi(Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideNotificationApi(retrofit));
  }
}
