/*
 * Supplies the "Base" OkHttpClient that carries the user's access token. Unlike the companion
 * factories, it holds the NetworkModule instance, because the method uses the module's
 * sessionManager. get() takes an Authenticator401V2 and an AuthInterceptor from their providers.
 * The module then adds the interceptor and authenticator to a client with 30-second timeouts.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Must be the module the component was built with; its sessionManager is what the authenticator
   * ends the session through when tokens can no longer be refreshed.
   */
  private final NetworkModule module;

  private final Provider<Authenticator401V2> authenticatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Authenticator401V2> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authenticatorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Authenticator401V2> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, authenticatorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Authenticator401V2 authenticator, AuthInterceptor authInterceptor) {
    // Before building, the module writes its sessionManager into the authenticator, so every call
    // also changes that authenticator object; a null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authenticator, authInterceptor));
  }
}
