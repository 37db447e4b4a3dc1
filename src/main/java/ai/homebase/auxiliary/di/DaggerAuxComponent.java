/*
 * Wires one dependency graph for the account, login, notification and debug fragments. The Builder
 * collects three modules and the parent AppComponent, and the constructor stores what later
 * helpers need. initialize() then links a chain of providers, and each inject method fills one
 * fragment's fields from those providers or from small helper methods. Network objects form three
 * chains, each an OkHttp client feeding a Retrofit that feeds service interfaces, and all three
 * chains share one Gson. Objects wrapped in DoubleCheck or SingleCheck are made once per component
 * on first use, while preferences, role services, use cases and view models are built new on each
 * request.
 */
package ai.homebase.auxiliary.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAdminApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAuthRetryLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBaseLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideResidentApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideUserApiFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLockServiceRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.BuildingAPI;
import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.api.NotificationAPI;
import ai.homebase.auxiliary.network.api.TenantService;
import ai.homebase.auxiliary.network.api.UserService;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor_Factory;
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment;
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment;
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM;
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM_Factory;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.NetworkLogService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.ui.account.AccountFragment;
import ai.homebase.auxiliary.ui.account.AccountFragment_MembersInjector;
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment;
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment_MembersInjector;
import ai.homebase.auxiliary.ui.location.LocationVM;
import ai.homebase.auxiliary.ui.location.LocationVM_Factory;
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment;
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment_MembersInjector;
import ai.homebase.auxiliary.ui.login.SessionViewModel;
import ai.homebase.auxiliary.ui.login.SessionViewModel_Factory;
import ai.homebase.auxiliary.ui.login.UserSessionsFragment;
import ai.homebase.auxiliary.ui.login.UserSessionsFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment;
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.UserEditFragment;
import ai.homebase.auxiliary.ui.user.UserEditFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.UserEditViewModel;
import ai.homebase.auxiliary.ui.user.UserEditViewModel_Factory;
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment;
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment_MembersInjector;
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment;
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment_MembersInjector;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.di.AppModule;
import ai.homebase.essential.di.AppModule_GetContextFactory;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.di.ViewModelFactory;
import ai.homebase.essential.di.ViewModelFactory_Factory;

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

/**
 * One component instance owns its own cached clients, Retrofits, services and view model factory.
 * A second component built through the Builder gets a second, separate set, even from the same
 * modules.
 */
@SuppressWarnings("deprecation")
public final class DaggerAuxComponent implements AuxComponent {
  /**
   * Kept so the helper methods can ask it for the Android Context each time they build
   * UserPreferences or BluetoothCredentialService.
   */
  private final AppModule appModule;

  /**
   * Parent graph. Every read of the application manager goes through its getAppManager(), either
   * directly in the inject methods or through AppManagerProvider.
   */
  private final AppComponent appComponent;

  /**
   * Asked again for a database each time a Telmetia use case is built.
   */
  private final TelmetiaDatabaseModule telmetiaDatabaseModule;

  /**
   * Cached with DoubleCheck, so there is one interceptor per component. It sits on the refresh
   * client only.
   */
  private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private Provider<ApplicationManager> getAppManagerProvider;

  /**
   * Not wrapped in a cache, so each get() builds a new authenticator. The cached main client asks
   * for it when that client is built.
   */
  private Provider<Authenticator401V2> authenticator401V2Provider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Used only to build the refresh Retrofit. It carries the refresh interceptor and the HBRefresh
   * authenticator instead of the 401 authenticator.
   */
  private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

  private Provider<Retrofit> providesRefreshRetrofitProvider;

  /**
   * Bound to the refresh Retrofit, so it is a different LoginService instance from
   * provideBaseLoginApiProvider, which is bound to the main Retrofit.
   */
  private Provider<LoginService> provideAuthRetryLoginApiProvider;

  /**
   * Main client, carrying Authenticator401V2 and AuthInterceptor. The user, admin, resident,
   * building, base login and notification APIs all go through it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<UserService> provideUserApiProvider;

  private Provider<AdminService> provideAdminApiProvider;

  private Provider<TenantService> provideResidentApiProvider;

  private Provider<BuildingAPI> provideBuildingApiProvider;

  /**
   * This provider and the three view model providers below are not cached: each get() makes a new
   * view model over the cached API.
   */
  private Provider<LocationVM> locationVMProvider;

  private Provider<SessionViewModel> sessionViewModelProvider;

  private Provider<LoginService> provideBaseLoginApiProvider;

  private Provider<UserEditViewModel> userEditViewModelProvider;

  private Provider<NotificationAPI> provideNotificationApiProvider;

  private Provider<NotificationSettingsVM> notificationSettingsVMProvider;

  /**
   * Keyed by view model class, with exactly the four entries put in initialize(). A class that is
   * not in this map has no provider here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * DoubleCheck keeps one factory per component, shared by every fragment that gets it injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

  /**
   * Third client, built with only the lock service interceptor. The suffix separates it from the
   * main client field of the same type.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideLockServiceRetrofitProvider;

  /**
   * Only consumer of the lock service Retrofit, and reached only through
   * bluetoothCredentialService().
   */
  private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

  /**
   * The NetworkModule is used only during initialize() and is not kept in a field; the other three
   * inputs are stored for the helper methods.
   */
  private DaggerAuxComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      TelmetiaDatabaseModule telmetiaDatabaseModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
    // initialize() reads only its parameters, so the assignments above do not affect it. Those
    // fields matter for the helper and inject methods called later.
    initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

  }

  /**
   * The only way to get an instance, since the constructor is private. See Builder.build() for the
   * setters that must be called first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new UserPreferences on every call, over the Context AppModule gives at that moment.
   * Two fragments never share an instance through this method.
   */
  private UserPreferences userPreferences() {
    return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  /**
   * New service per call with a new UserPreferences, but the Gson passed in is the single cached
   * one.
   */
  private UserRoleService userRoleService() {
    return new UserRoleService(userPreferences(), provideGsonProvider.get());
  }

  /**
   * The four Telmetia use cases are each built new per call, over whatever database
   * TelmetiaDatabaseModule returns on that call.
   */
  private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
    return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  /**
   * The UserPreferences and CreateTelmetiaCredentialUseCase passed here are new instances,
   * separate from any injected alongside this service. The first call also builds the lock service
   * client and Retrofit.
   */
  private BluetoothCredentialService bluetoothCredentialService() {
    return new BluetoothCredentialService(userPreferences(), AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
  }

  private GetTelmetiaCredentialUseCase getTelmetiaCredentialUseCase() {
    return new GetTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  private GetTelmetiaCredentialDataUseCase getTelmetiaCredentialDataUseCase() {
    return new GetTelmetiaCredentialDataUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  private DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUseCase() {
    return new DeleteTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  /**
   * The unchecked warning comes from the raw Provider casts used to put typed view model providers
   * into the ViewModel map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      final AppComponent appComponentParam) {
    // Order matters throughout, because each factory receives provider fields by value. A field
    // must be assigned before the line that passes it on, or that factory would hold null; for
    // example, provideGsonProvider is set before the three Retrofit providers that read it.
    this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
    // The refresh chain comes first because Authenticator401V2, used by the main client, depends
    // on the login API built from it.
    this.authRefreshInterceptorProvider = DoubleCheck.provider(AuthRefreshInterceptor_Factory.create(getAppManagerProvider));
    // SingleCheck caches the first client but does not lock, so two threads racing on the first
    // get() can each build one. DoubleCheck, used for the interceptors, locks and builds only
    // once.
    this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, AuthenticatorHBRefresh_Factory.create()));
    // One Gson is shared by the refresh, main and lock service Retrofits and by every
    // UserRoleService.
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
    this.provideAuthRetryLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAuthRetryLoginApiFactory.create(providesRefreshRetrofitProvider));
    // Left uncached. Each new authenticator also receives a fresh NetworkLogService from its
    // factory.
    this.authenticator401V2Provider = Authenticator401V2_Factory.create(NetworkLogService_Factory.create(), getAppManagerProvider, provideAuthRetryLoginApiProvider);
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(getAppManagerProvider));
    this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
    this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
    // This API and the three below are each created once from the main Retrofit and reused by
    // every fragment and view model that asks for it.
    this.provideUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiFactory.create(providesRetrofitProvider));
    this.provideAdminApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAdminApiFactory.create(providesRetrofitProvider));
    this.provideResidentApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideResidentApiFactory.create(providesRetrofitProvider));
    this.provideBuildingApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingApiFactory.create(providesRetrofitProvider));
    this.locationVMProvider = LocationVM_Factory.create(provideBuildingApiProvider);
    this.sessionViewModelProvider = SessionViewModel_Factory.create(provideUserApiProvider);
    this.provideBaseLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBaseLoginApiFactory.create(providesRetrofitProvider));
    // Only this view model takes the base login API, alongside the user API.
    this.userEditViewModelProvider = UserEditViewModel_Factory.create(provideUserApiProvider, provideBaseLoginApiProvider);
    this.provideNotificationApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationApiFactory.create(providesRetrofitProvider));
    this.notificationSettingsVMProvider = NotificationSettingsVM_Factory.create(provideNotificationApiProvider);
    // The raw casts let each typed provider be stored as Provider<ViewModel>. The map holds
    // providers, not view models, so each lookup still yields a new view model.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(LocationVM.class, (Provider) locationVMProvider).put(SessionViewModel.class, (Provider) sessionViewModelProvider).put(UserEditViewModel.class, (Provider) userEditViewModelProvider).put(NotificationSettingsVM.class, (Provider) notificationSettingsVMProvider).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Lock service chain: its own interceptor, its own client without the 401 authenticator, and a
    // Retrofit that also takes the application manager provider.
    this.lockServiceAuthInterceptorProvider = DoubleCheck.provider(LockServiceAuthInterceptor_Factory.create(getAppManagerProvider));
    this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
    this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
    this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
  }

  /**
   * Each public inject delegates to a private method that sets that fragment's fields; the
   * instance it returns is ignored.
   */
  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(ApplicationSettingsFragment fragment) {
    injectApplicationSettingsFragment(fragment);
  }

  @Override
  public void inject(LoginHelpMenuFragment fragment) {
    injectLoginHelpMenuFragment(fragment);
  }

  @Override
  public void inject(UserSessionsFragment fragment) {
    injectUserSessionsFragment(fragment);
  }

  @Override
  public void inject(PasswordUpdateFragment fragment) {
    injectPasswordUpdateFragment(fragment);
  }

  @Override
  public void inject(UserEditFragment fragment) {
    injectUserEditFragment(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    injectNotificationSettingsFragment(fragment);
  }

  @Override
  public void inject(NotificationConfigureSettingsFragment fragment) {
    injectNotificationConfigureSettingsFragment(fragment);
  }

  @Override
  public void inject(UserDebugFragment fragment) {
    injectUserDebugFragment(fragment);
  }

  @Override
  public void inject(UserDebugBleCredFragment fragment) {
    injectUserDebugBleCredFragment(fragment);
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent hands back null,
    // so a fragment never receives a null manager from here.
    AccountFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // A new UserPreferences, separate from the one any other fragment holds.
    AccountFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    // This API and the two below are the cached per-component instances, all built over the main
    // Retrofit.
    AccountFragment_MembersInjector.injectUserService(instance, provideUserApiProvider.get());
    AccountFragment_MembersInjector.injectAdminApi(instance, provideAdminApiProvider.get());
    AccountFragment_MembersInjector.injectTenantApi(instance, provideResidentApiProvider.get());
    return instance;
  }

  private ApplicationSettingsFragment injectApplicationSettingsFragment(
      ApplicationSettingsFragment instance) {
    // Only the preferences are set, and the instance is new for this injection.
    ApplicationSettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    return instance;
  }

  private LoginHelpMenuFragment injectLoginHelpMenuFragment(LoginHelpMenuFragment instance) {
    // Made with new directly: a fresh service per injection, with no dependencies passed in.
    LoginHelpMenuFragment_MembersInjector.injectIntercomService(instance, new IntercomService());
    return instance;
  }

  private UserSessionsFragment injectUserSessionsFragment(UserSessionsFragment instance) {
    UserSessionsFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // A new UserRoleService per injection, each wrapping its own new UserPreferences.
    UserSessionsFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    // The same ViewModelFactory object that UserEditFragment and both notification fragments
    // receive.
    UserSessionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordUpdateFragment injectPasswordUpdateFragment(PasswordUpdateFragment instance) {
    // Same cached user API instance that AccountFragment and the view models use.
    PasswordUpdateFragment_MembersInjector.injectUserApi(instance, provideUserApiProvider.get());
    return instance;
  }

  private UserEditFragment injectUserEditFragment(UserEditFragment instance) {
    UserEditFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    UserEditFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    UserEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    NotificationSettingsFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // Gets the shared factory; NotificationSettingsVM instances come from it new on each lookup.
    NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationConfigureSettingsFragment injectNotificationConfigureSettingsFragment(
      NotificationConfigureSettingsFragment instance) {
    NotificationConfigureSettingsFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    NotificationConfigureSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UserDebugFragment injectUserDebugFragment(UserDebugFragment instance) {
    // A new UserRoleService each time, unlike the shared factory other fragments get.
    UserDebugFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  /**
   * Everything set here except the Telmetia user API is built fresh for this call. Injecting the
   * same fragment twice replaces all five fields with new objects.
   */
  private UserDebugBleCredFragment injectUserDebugBleCredFragment(UserDebugBleCredFragment instance) {
    UserDebugBleCredFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    UserDebugBleCredFragment_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
    UserDebugBleCredFragment_MembersInjector.injectGetTelmetiaCredential(instance, getTelmetiaCredentialUseCase());
    UserDebugBleCredFragment_MembersInjector.injectGetTelmetiaCredentialData(instance, getTelmetiaCredentialDataUseCase());
    UserDebugBleCredFragment_MembersInjector.injectDeleteTelmetiaCredential(instance, deleteTelmetiaCredentialUseCase());
    return instance;
  }

  /**
   * Collects the four required inputs. Each setter rejects null at once with NullPointerException
   * and returns the builder for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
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
     * Each checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * never called, so a component is never built with an input missing.
     */
    public AuxComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuxComponent(appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  /**
   * Fetches the manager from the AppComponent on every get() instead of storing it, so each
   * consumer sees whatever the parent returns at that time. A null from the parent fails with
   * NullPointerException.
   */
  private static class AppManagerProvider implements Provider<ApplicationManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
    }
  }
}
