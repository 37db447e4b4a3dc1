/*
 * Wires SplashActivity for Dagger: the Builder collects a SplashApiModule and an AppComponent,
 * build creates the component, and initialize chains single-instance providers from OkHttpClient
 * and Gson to the login Retrofit and then to ApplicationApi. inject writes the ApplicationManager
 * taken from the AppComponent, and the cached ApplicationApi, into the activity's fields. The four
 * provider fields are assigned once in initialize and read on each injection.
 */
package ai.homebase.app.manager.di;

import ai.homebase.app.manager.ui.SplashActivity;
import ai.homebase.app.manager.ui.SplashActivity_MembersInjector;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLoginOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesLoginRetrofitFactory;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.network.ApplicationApi;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> providesLoginRetrofitProvider;

  private Provider<ApplicationApi> provideApplicationApiProvider;

  // Parent component that supplies the ApplicationManager; it is asked again on every inject call
  // rather than cached here.
  private final AppComponent appComponent;

  private DaggerSplashComponent(SplashApiModule splashApiModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(splashApiModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashApiModule splashApiModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each create call captures the provider fields already assigned. The
    // OkHttpClient and Gson providers must exist before the Retrofit one, and Retrofit before
    // ApplicationApi, or null providers would be passed in. SingleCheck keeps the first value, so
    // injections from one component share a client, Gson, Retrofit and API.
    this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
    this.provideApplicationApiProvider = SingleCheck.provider(SplashApiModule_ProvideApplicationApiFactory.create(splashApiModuleParam, providesLoginRetrofitProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Throws NullPointerException if the AppComponent returns a null ApplicationManager.
    SplashActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    SplashActivity_MembersInjector.injectApplicationApi(instance, provideApplicationApiProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashApiModule splashApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashApiModule(SplashApiModule splashApiModule) {
      this.splashApiModule = Preconditions.checkNotNull(splashApiModule);
      return this;
    }

    /**
     * The argument is null-checked but not stored; the network providers come from static
     * companion factories that take no module instance.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset SplashApiModule is replaced by a new one, while a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public SplashComponent build() {
      if (splashApiModule == null) {
        this.splashApiModule = new SplashApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashApiModule, appComponent);
    }
  }
}
