/*
 * Supplies the lock-service OkHttpClient. Each get() takes a LockServiceAuthInterceptor from its
 * provider and NetworkModule.Companion.provideOkHttpClient adds it to a client with 30-second
 * timeouts. Despite the shared name, this calls the companion method qualified "Custom", not the
 * module's "Base" method used by NetworkModule_ProvideOkHttpClientFactory.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider) {
    this.lockServiceAuthInterceptorProvider = lockServiceAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(lockServiceAuthInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(lockServiceAuthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      LockServiceAuthInterceptor lockServiceAuthInterceptor) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(lockServiceAuthInterceptor));
  }
}
