/*
 * Assembles the objects used by the lock widget setup fragments and the home-screen widget
 * provider. It draws Context and preferences from an AppModule, the ApplicationManager from a
 * parent AppComponent and the credential database from a TelmetiaDatabaseModule. A caller must
 * give the Builder all four before build; the constructor then runs initialize once to wire
 * memoizing providers for Gson, three OkHttp and Retrofit stacks and the API services built on
 * them. Each inject method writes fields into the instance it is given, mixing objects built fresh
 * by the private factory methods with shared instances taken from those providers.
 */
package ai.homebase.lockwidget.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAuthRetryLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLockServiceRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor_Factory;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.NetworkLogService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.services.UserRoleService_Factory;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.di.AppModule;
import ai.homebase.essential.di.AppModule_GetContextFactory;
import ai.homebase.essential.di.AppModule_GetSimpleUserPreferencesFactory;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.di.ViewModelFactory;
import ai.homebase.essential.di.ViewModelFactory_Factory;
import ai.homebase.lockwidget.service.LockWidgetService;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment;
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment_MembersInjector;
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel;
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel_Factory;
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider;
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider_MembersInjector;
import ai.homebase.view.services.HapticService;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccessWidgetComponent implements AccessWidgetComponent {
  // Parent component, asked for its ApplicationManager on every injection rather than once, so a
  // null from it fails at the moment of injection.
  private final AppComponent appComponent;

  private final AppModule appModule;

  // Handed to both credential use cases; each factory call asks this module for the database again
  // instead of caching it here.
  private final TelmetiaDatabaseModule telmetiaDatabaseModule;

  // Each provider field below is set once, inside initialize, and never reassigned, so the
  // instances they memoize live as long as this component.
  private Provider<Context> getContextProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<Retrofit> providesRefreshRetrofitProvider;

  private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

  private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private Provider<ApplicationManager> getAppManagerProvider;

  private Provider<LoginService> provideAuthRetryLoginApiProvider;

  // Client for the main Retrofit stack; distinct from provideOkHttpClientProvider2 below, which
  // feeds only the lock service Retrofit.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Authenticator401V2> authenticator401V2Provider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<Retrofit> provideLockServiceRetrofitProvider;

  private Provider<DeviceService> provideDeviceApiProvider;

  private Provider<UserRoleService> userRoleServiceProvider;

  private Provider<LockWidgetSetupViewModel> lockWidgetSetupViewModelProvider;

  // Maps a ViewModel class to the provider that builds it; ViewModelFactory looks up the requested
  // class in this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

  private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

  private DaggerAccessWidgetComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
    // Fields are assigned before initialize because the per-call factory methods read appModule
    // and telmetiaDatabaseModule, while initialize works only from its parameters.
    initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new UserPreferences over the module's Context on every call, so each injected class
  // gets its own instance; nothing is cached, unlike the memoized providers.
  private UserPreferences userPreferences() {
    return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  // A fresh service per call, but it always shares the single memoized Gson from
  // provideGsonProvider.
  private UserRoleService userRoleService() {
    return new UserRoleService(userPreferences(), provideGsonProvider.get());
  }

  private LockWidgetService lockWidgetService() {
    return new LockWidgetService(AppModule_GetContextFactory.getContext(appModule));
  }

  // Combines the module's Context with its simple user preferences; a new HapticService is made
  // each time a widget provider is injected.
  private HapticService hapticService() {
    return new HapticService(AppModule_GetContextFactory.getContext(appModule), AppModule_GetSimpleUserPreferencesFactory.getSimpleUserPreferences(appModule));
  }

  // Writes credentials through the same module database that getTelmetiaCredentialByDeviceUseCase
  // reads from.
  private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
    return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  private BluetoothCredentialService bluetoothCredentialService() {
    // A new service is built per injection, but its TelmetiaUserApi is the memoized one behind the
    // lock service client.
    return new BluetoothCredentialService(userPreferences(), AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
  }

  private GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialByDeviceUseCase() {
    return new GetTelmetiaCredentialByDeviceUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  // Providers are created in dependency order; each one must exist before it is passed on.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      final AppComponent appComponentParam) {
    this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
    this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
    // SingleCheck caches the first Gson it gets, so every Retrofit stack and UserRoleService in
    // this component shares one serializer.
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes with locking, so at most one AuthRefreshInterceptor exists per
    // component even under concurrent first calls.
    this.authRefreshInterceptorProvider = DoubleCheck.provider(AuthRefreshInterceptor_Factory.create(getAppManagerProvider));
    // Refresh client: built from the refresh interceptor and a new refresh authenticator, and used
    // only by the refresh Retrofit on the next line.
    this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, AuthenticatorHBRefresh_Factory.create()));
    this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
    this.provideAuthRetryLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAuthRetryLoginApiFactory.create(providesRefreshRetrofitProvider));
    // Left unscoped, but it is only read when the memoized main OkHttpClient is first built, so in
    // practice one authenticator is created; its login API runs over the refresh stack rather than
    // the main one.
    this.authenticator401V2Provider = Authenticator401V2_Factory.create(NetworkLogService_Factory.create(), getAppManagerProvider, provideAuthRetryLoginApiProvider);
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(getAppManagerProvider));
    // Main client joins the 401 authenticator and the auth interceptor; the Retrofit and
    // DeviceService built on it are memoized, so every consumer shares one client.
    this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
    this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
    this.provideDeviceApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
    this.userRoleServiceProvider = UserRoleService_Factory.create(userPreferencesProvider, provideGsonProvider);
    // Unscoped: each get builds a new view model, though its DeviceService is the shared memoized
    // one.
    this.lockWidgetSetupViewModelProvider = LockWidgetSetupViewModel_Factory.create(provideDeviceApiProvider, userRoleServiceProvider);
    // The map holds exactly one entry; the raw Provider cast is needed because a Provider of
    // LockWidgetSetupViewModel is not a Provider of ViewModel in Java generics, which is why the
    // class suppresses rawtypes and unchecked warnings.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LockWidgetSetupViewModel.class, (Provider) lockWidgetSetupViewModelProvider).build();
    // One ViewModelFactory per component, so all three setup fragments that ask for it receive the
    // same factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.lockServiceAuthInterceptorProvider = DoubleCheck.provider(LockServiceAuthInterceptor_Factory.create(getAppManagerProvider));
    // Third client, carrying only the lock service auth interceptor; it takes no authenticator,
    // unlike the main client.
    this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
    // Unlike the other Retrofit stacks, this one also takes the ApplicationManager.
    this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
    this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
  }

  @Override
  public void inject(LockWidgetSetupStep0Fragment lockWidgetSetupStep0Fragment) {
    injectLockWidgetSetupStep0Fragment(lockWidgetSetupStep0Fragment);
  }

  @Override
  public void inject(LockWidgetSetupStep1Fragment lockWidgetSetupStep1Fragment) {
    injectLockWidgetSetupStep1Fragment(lockWidgetSetupStep1Fragment);
  }

  @Override
  public void inject(LockWidgetSetupStep2Fragment lockWidgetSetupStep2Fragment) {
    injectLockWidgetSetupStep2Fragment(lockWidgetSetupStep2Fragment);
  }

  @Override
  public void inject(HBLockWidgetProvider hbLockWidgetProvider) {
    injectHBLockWidgetProvider(hbLockWidgetProvider);
  }

  private LockWidgetSetupStep0Fragment injectLockWidgetSetupStep0Fragment(
      LockWidgetSetupStep0Fragment instance) {
    // Steps 0 and 1 both receive the shared ViewModelFactory, while step 2 gets a
    // LockWidgetService instead; only step 0 also gets a UserRoleService.
    LockWidgetSetupStep0Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // Each fragment receives its own new UserPreferences, built from the same Context.
    LockWidgetSetupStep0Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    LockWidgetSetupStep0Fragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    LockWidgetSetupStep0Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LockWidgetSetupStep1Fragment injectLockWidgetSetupStep1Fragment(
      LockWidgetSetupStep1Fragment instance) {
    LockWidgetSetupStep1Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LockWidgetSetupStep1Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    LockWidgetSetupStep1Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LockWidgetSetupStep2Fragment injectLockWidgetSetupStep2Fragment(
      LockWidgetSetupStep2Fragment instance) {
    LockWidgetSetupStep2Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LockWidgetSetupStep2Fragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    LockWidgetSetupStep2Fragment_MembersInjector.injectLockWidgetService(instance, lockWidgetService());
    return instance;
  }

  private HBLockWidgetProvider injectHBLockWidgetProvider(HBLockWidgetProvider instance) {
    HBLockWidgetProvider_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // Same memoized DeviceService instance that LockWidgetSetupViewModel receives, so the widget
    // and the setup screens share one client.
    HBLockWidgetProvider_MembersInjector.injectDeviceService(instance, provideDeviceApiProvider.get());
    HBLockWidgetProvider_MembersInjector.injectUserPreferences(instance, userPreferences());
    HBLockWidgetProvider_MembersInjector.injectHapticService(instance, hapticService());
    // The credential service and the use case on the next line are separate objects but reach the
    // same module database.
    HBLockWidgetProvider_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
    HBLockWidgetProvider_MembersInjector.injectGetTelmetiaCredentialUseCase(instance, getTelmetiaCredentialByDeviceUseCase());
    return instance;
  }

  // Exposes the parent component's ApplicationManager as a provider.
  private static class AppManagerProvider implements Provider<ApplicationManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationManager get() {
      // Calls into the parent on each get, so a null ApplicationManager makes
      // checkNotNullFromComponent throw at use, not at construction.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
    }
  }

  // Collects the four required dependencies; each setter rejects null at once, and any left unset
  // makes build fail.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Dagger's checkNotNull throws a NullPointerException here, so a null module is caught when
      // passed rather than later during wiring.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder telmetiaDatabaseModule(TelmetiaDatabaseModule telmetiaDatabaseModule) {
      this.telmetiaDatabaseModule = Preconditions.checkNotNull(telmetiaDatabaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement check throws an IllegalStateException naming the missing class, so a partly
     * filled builder never yields a component; calling build twice yields two components with
     * separate memoized instances.
     */
    public AccessWidgetComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccessWidgetComponent(appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }
}
