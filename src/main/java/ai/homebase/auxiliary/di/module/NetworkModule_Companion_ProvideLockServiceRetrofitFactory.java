/*
 * Supplies a Retrofit to the Dagger graph by gathering an OkHttpClient, a Gson and an
 * ApplicationManager from three injected providers and passing them to
 * NetworkModule.Companion.provideLockServiceRetrofit. The factory stores only the providers and
 * resolves nothing until get() runs, so each dependency is fetched on request and the module
 * method decides how the three are combined.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.essential.di.ApplicationManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideLockServiceRetrofitFactory implements Factory<Retrofit> {
  /**
   * Each of the three providers is read once per get() call, and get() is the only place any of
   * them is read.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public NetworkModule_Companion_ProvideLockServiceRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the dependencies left to right (OkHttpClient, then Gson, then ApplicationManager)
    // by Java's argument evaluation order, so a failure in an earlier provider stops the later
    // ones from being asked.
    return provideLockServiceRetrofit(okHttpClientProvider.get(), gsonProvider.get(), applicationManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideLockServiceRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationManager> applicationManagerProvider) {
    // Takes the providers in the same order as the constructor; swapping the two same-shaped calls
    // would still compile only if the types matched, which here they do not.
    return new NetworkModule_Companion_ProvideLockServiceRetrofitFactory(okHttpClientProvider, gsonProvider, applicationManagerProvider);
  }

  public static Retrofit provideLockServiceRetrofit(OkHttpClient okHttpClient, Gson gson,
      ApplicationManager applicationManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers of this Retrofit never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLockServiceRetrofit(okHttpClient, gson, applicationManager));
  }
}
