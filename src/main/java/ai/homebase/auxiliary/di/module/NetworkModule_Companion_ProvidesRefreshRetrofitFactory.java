/*
 * Supplies the Retrofit for the refresh-token client. get() pulls an OkHttpClient and then a Gson
 * from its providers. NetworkModule.Companion.providesRefreshRetrofit builds it on the API address
 * with a Gson converter and an IO-scheduler RxJava 2 adapter.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRefreshRetrofitFactory implements Factory<Retrofit> {
  /**
   * Meant to yield the "AuthRefresh" client, which carries AuthRefreshInterceptor and
   * AuthenticatorHBRefresh, as the module method's parameter is qualified that way.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvidesRefreshRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesRefreshRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRefreshRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvidesRefreshRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit providesRefreshRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // The base URL is taken from getBaseUrl on each call; a null Retrofit throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRefreshRetrofit(okHttpClient, gson));
  }
}
