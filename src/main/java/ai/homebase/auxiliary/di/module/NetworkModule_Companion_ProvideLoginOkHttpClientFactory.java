/*
 * Supplies the sign-in OkHttpClient: NetworkModule.Companion.provideLoginOkHttpClient gives a
 * client with 30-second connect, read and write timeouts and no interceptor or authenticator.
 */
package ai.homebase.auxiliary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideLoginOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideLoginOkHttpClient();
  }

  /**
   * The factory has no state, so one shared instance from the holder serves every caller.
   */
  public static NetworkModule_Companion_ProvideLoginOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideLoginOkHttpClient() {
    // Each call builds a new client; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLoginOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideLoginOkHttpClientFactory INSTANCE = new NetworkModule_Companion_ProvideLoginOkHttpClientFactory();
  }
}
