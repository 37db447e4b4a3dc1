/*
 * Supplies the "AuthRefresh" OkHttpClient, which sends the refresh token. It holds the
 * NetworkModule instance because the method assigns the module's sessionManager to the
 * authenticator. get() takes an AuthRefreshInterceptor and then an AuthenticatorHBRefresh from
 * their providers. The module adds both to a client with 30-second timeouts.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module whose sessionManager is given to AuthenticatorHBRefresh on every get().
   */
  private final NetworkModule module;

  private final Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private final Provider<AuthenticatorHBRefresh> authenticatorProvider;

  public NetworkModule_ProvideRefreshOkHttpClientFactory(NetworkModule module, Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider,
      Provider<AuthenticatorHBRefresh> authenticatorProvider) {
    this.module = module;
    this.authRefreshInterceptorProvider = authRefreshInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go interceptor first, authenticator second, matching provideRefreshOkHttpClient;
    // the Base factory passes them the other way round, so the orders must not be mixed up.
    return provideRefreshOkHttpClient(module, authRefreshInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvideRefreshOkHttpClientFactory create(NetworkModule module, Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider,
      Provider<AuthenticatorHBRefresh> authenticatorProvider) {
    return new NetworkModule_ProvideRefreshOkHttpClientFactory(module, authRefreshInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideRefreshOkHttpClient(NetworkModule instance, AuthRefreshInterceptor authRefreshInterceptor, AuthenticatorHBRefresh authenticator) {
    // The authenticator's sessionManager is overwritten on each call before the client is built; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshOkHttpClient(authRefreshInterceptor, authenticator));
  }
}
