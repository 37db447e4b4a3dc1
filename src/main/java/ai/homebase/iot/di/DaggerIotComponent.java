/*
 * Wires the IoT screens' dependencies as a Dagger component. The private constructor stores the
 * modules and parent component, then calls initialize once; initialize links provider objects into
 * three HTTP stacks and a map of view model providers. Each inject method then pushes instances
 * into one fragment. Providers wrapped in DoubleCheck or SingleCheck keep one instance for the
 * life of this component, made on first get, while bare factories and the private helper methods
 * build a new object on every request. The parent AppComponent supplies the ApplicationManager,
 * which is fetched again each time it is needed.
 */
package ai.homebase.iot.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAuthRetryLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiNoRetryFactory;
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
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.di.AppModule;
import ai.homebase.essential.di.AppModule_GetContextFactory;
import ai.homebase.essential.di.AppModule_GetResourcesFactory;
import ai.homebase.essential.di.AppModule_GetSimpleUserPreferencesFactory;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.di.ViewModelFactory;
import ai.homebase.essential.di.ViewModelFactory_Factory;
import ai.homebase.essential.prefs.SimpleUserPreferences;
import ai.homebase.iot.appliance.LGRemoteBottomFragment;
import ai.homebase.iot.appliance.LGRemoteBottomFragment_MembersInjector;
import ai.homebase.iot.appliance.fragment.DishwasherControlFragment;
import ai.homebase.iot.appliance.fragment.DishwasherControlFragment_MembersInjector;
import ai.homebase.iot.appliance.fragment.DryerControlFragment;
import ai.homebase.iot.appliance.fragment.DryerControlFragment_MembersInjector;
import ai.homebase.iot.appliance.fragment.RefrigeratorControlFragment;
import ai.homebase.iot.appliance.fragment.RefrigeratorControlFragment_MembersInjector;
import ai.homebase.iot.appliance.fragment.WasherControlFragment;
import ai.homebase.iot.appliance.fragment.WasherControlFragment_MembersInjector;
import ai.homebase.iot.climate.ClimateShortcutSetupVM;
import ai.homebase.iot.climate.ClimateShortcutSetupVM_Factory;
import ai.homebase.iot.climate.ClimateVM;
import ai.homebase.iot.climate.ClimateVM_Factory;
import ai.homebase.iot.climate.fragment.ClimateFragment;
import ai.homebase.iot.climate.fragment.ClimateFragment_MembersInjector;
import ai.homebase.iot.climate.fragment.ClimateShortcutFragment;
import ai.homebase.iot.climate.fragment.ClimateShortcutFragment_MembersInjector;
import ai.homebase.iot.climate.fragment.ClimateShortcutSetupFragment;
import ai.homebase.iot.device.DeviceLogFragment;
import ai.homebase.iot.device.DeviceLogFragment_MembersInjector;
import ai.homebase.iot.device.DeviceVisibleMultiSelectFragment;
import ai.homebase.iot.device.DeviceVisibleMultiSelectFragment_MembersInjector;
import ai.homebase.iot.device.vm.DeviceLogViewModel;
import ai.homebase.iot.device.vm.DeviceLogViewModel_Factory;
import ai.homebase.iot.device.vm.DeviceViewModel;
import ai.homebase.iot.device.vm.DeviceViewModel_Factory;
import ai.homebase.iot.light.DeviceNameViewModel;
import ai.homebase.iot.light.DeviceNameViewModel_Factory;
import ai.homebase.iot.light.DeviceRenameDialogFragment;
import ai.homebase.iot.light.DeviceRenameDialogFragment_MembersInjector;
import ai.homebase.iot.light.LightColorControlFragment;
import ai.homebase.iot.light.LightColorControlFragment_MembersInjector;
import ai.homebase.iot.light.LightControlFragment;
import ai.homebase.iot.light.LightControlFragment_MembersInjector;
import ai.homebase.iot.light.LightViewModel;
import ai.homebase.iot.light.LightViewModel_Factory;
import ai.homebase.iot.lock.MultiSyncFragment;
import ai.homebase.iot.lock.MultiSyncFragment_MembersInjector;
import ai.homebase.iot.lock.MultiSyncSettingsFragment;
import ai.homebase.iot.lock.MultiSyncViewModel;
import ai.homebase.iot.lock.MultiSyncViewModel_Factory;
import ai.homebase.iot.lock.fragment.TelmetiaSyncFragment;
import ai.homebase.iot.lock.fragment.TelmetiaSyncFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment;
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.WifiLockControlFragment;
import ai.homebase.iot.lock.fragment.WifiLockControlFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.LockSupportMenuFragment;
import ai.homebase.iot.lock.fragment.splitscreen.LockSupportMenuFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionFragment;
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionViewModel;
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionViewModel_Factory;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageAuditFragment;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageAuditFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageDatabaseFragment;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageDatabaseFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment;
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment_MembersInjector;
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment;
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment_MembersInjector;
import ai.homebase.iot.lock.vm.TelmetiaSyncViewModel;
import ai.homebase.iot.lock.vm.TelmetiaSyncViewModel_Factory;
import ai.homebase.iot.lock.vm.BLECredentialVM;
import ai.homebase.iot.lock.vm.BLECredentialVM_Factory;
import ai.homebase.iot.lock.vm.WifiEngageViewModel;
import ai.homebase.iot.lock.vm.WifiEngageViewModel_Factory;
import ai.homebase.iot.services.LightControlService;
import ai.homebase.iot.services.LightControlService_Factory;
import ai.homebase.view.services.HapticService;
import ai.homebase.view.services.HapticService_Factory;

import android.content.Context;
import android.content.res.Resources;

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
 * The raw (Provider) casts in the view model map inside initialize are what need the unchecked and
 * rawtypes suppressions. The class has no public constructor, so the Builder is the only way to
 * get an instance.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerIotComponent implements IotComponent {
  // This provider is unscoped, so each get asks AppModule again. It feeds only
  // hapticServiceProvider.
  private Provider<SimpleUserPreferences> getSimpleUserPreferencesProvider;

  // This is a bare factory, so every get builds a new DeviceViewModel. It is one of the eleven map
  // entries and is the only view model here wired to the no-retry device API.
  private Provider<DeviceViewModel> deviceViewModelProvider;

  // Each get makes a new HapticService. Only LightViewModel's factory reads this provider;
  // fragments get their haptic service from hapticService() instead.
  private Provider<HapticService> hapticServiceProvider;

  private Provider<LockSyncOptionViewModel> lockSyncOptionViewModelProvider;

  private Provider<WifiEngageViewModel> wifiEngageViewModelProvider;

  // Holds an AppManagerProvider, which does not cache: each get calls appComponent.getAppManager()
  // again. It is assigned inside the first statement of initialize, before any provider that takes
  // it is built.
  private Provider<ApplicationManager> getAppManagerProvider;

  private Provider<Context> getContextProvider;

  // DoubleCheck-scoped, so every fragment injected by this component receives the same
  // ViewModelFactory, built on the first request under a lock.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // SingleCheck-cached device API built on the main Retrofit. The appliance fragments that take a
  // DeviceService directly, LightControlService and most mapped view models all share this one
  // instance.
  private Provider<DeviceService> provideDeviceApiProvider;

  private Provider<ClimateVM> climateVMProvider;

  private Provider<DeviceNameViewModel> deviceNameViewModelProvider;

  private Provider<LightViewModel> lightViewModelProvider;

  // This module is kept as a field, unlike NetworkModule, because the helper methods build
  // Telmetia use cases from it at injection time.
  private final TelmetiaDatabaseModule telmetiaDatabaseModule;

  // This provider does not cache. It is read only when the SingleCheck main OkHttp client is
  // built, and that client keeps the authenticator it was given.
  private Provider<Authenticator401V2> authenticator401V2Provider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

  private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  // Each get makes a new UserPreferences. It is reached only through userRoleServiceProvider, on
  // behalf of DeviceLogViewModel.
  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserRoleService> userRoleServiceProvider;

  // Retrofit over the refresh client. Only the auth-retry login API reads it.
  private Provider<Retrofit> providesRefreshRetrofitProvider;

  // The helper methods read this directly to get the context and simple preferences, which is why
  // it is stored rather than only passed to initialize.
  private final AppModule appModule;

  // Every inject method uses this to fetch the ApplicationManager.
  private final AppComponent appComponent;

  private Provider<Resources> getResourcesProvider;

  private Provider<DeviceLogViewModel> deviceLogViewModelProvider;

  private Provider<LightControlService> lightControlServiceProvider;

  private Provider<LoginService> provideAuthRetryLoginApiProvider;

  private Provider<Retrofit> provideLockServiceRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  // Built with an expected size of 11, matching the eleven put calls in initialize.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<TelmetiaSyncViewModel> telmetiaSyncViewModelProvider;

  // The main client, carrying Authenticator401V2 and AuthInterceptor. It feeds
  // providesRetrofitProvider, and through that both device APIs.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

  private Provider<DeviceService> provideDeviceApiNoRetryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  // The refresh client, carrying AuthRefreshInterceptor and AuthenticatorHBRefresh. Only the
  // refresh Retrofit uses it.
  private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

  // The three fields are set before initialize because the helper methods read them. initialize
  // only stores provider objects, so constructing the component builds no client, database or
  // service.
  private DaggerIotComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      TelmetiaDatabaseModule telmetiaDatabaseModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
    initialize(appModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

  }

  // A fresh Builder with no inputs set; all four setters must be called before build.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh UserPreferences on each call from the context AppModule returns at that moment.
  // Nothing caches it, so two members of one fragment can hold different instances.
  private UserPreferences userPreferences() {
    return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  // Each call makes a new service with its own UserPreferences. The Gson comes from the cached
  // provider, so all these services share one Gson. This requires initialize to have run, which
  // the constructor guarantees.
  private UserRoleService userRoleService() {
    return new UserRoleService(userPreferences(), provideGsonProvider.get());
  }

  // Calls AppModule directly rather than going through hapticServiceProvider. The result is the
  // same kind of fresh instance on every call.
  private HapticService hapticService() {
    return new HapticService(AppModule_GetContextFactory.getContext(appModule), AppModule_GetSimpleUserPreferencesFactory.getSimpleUserPreferences(appModule));
  }

  // Each call makes a separate use case. The database is requested from TelmetiaDatabaseModule on
  // each call, so whether the instances share one database depends on that module.
  private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
    return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  // This builds its own CreateTelmetiaCredentialUseCase, separate from the one inside
  // UpdateTelmetiaCredentialInfo. It uses the cached Telmetia user API, which goes through the
  // lock service client.
  private BluetoothCredentialService bluetoothCredentialService() {
    return new BluetoothCredentialService(userPreferences(), AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
  }

  // Like the create use case, this is a new instance per call that asks the module for the
  // database each time.
  private GetTelmetiaCredentialUseCase getTelmetiaCredentialUseCase() {
    return new GetTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  // A new instance per call that asks the module for the database each time, so it is separate
  // from the get and create use cases.
  private DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUseCase() {
    return new DeleteTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  // Reads provideTelmetiaUserApiProvider, which is assigned last in initialize. That is fine
  // because this method runs only at injection time, after the constructor has returned.
  private UpdateTelmetiaCredentialInfo updateTelmetiaCredentialInfo() {
    return new UpdateTelmetiaCredentialInfo(createTelmetiaCredentialUseCase(), provideTelmetiaUserApiProvider.get());
  }

  // A fresh instance per call; only the two climate fragments use it.
  private ResidentPreferences residentPreferences() {
    return new ResidentPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  // A new service per call that wraps the shared cached device API. LightViewModel gets its own
  // service through lightControlServiceProvider, so a light screen's fragment and view model hold
  // different services over one API.
  private LightControlService lightControlService() {
    return new LightControlService(provideDeviceApiProvider.get());
  }

  // The statements run in dependency order. Each factory receives provider fields that must
  // already be assigned, and several fields are assigned inside nested argument expressions.
  // Moving a statement above the one that assigns a provider it reads would hand that factory null
  // instead of a provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam, final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      final AppComponent appComponentParam) {
    // Evaluated innermost first: getAppManagerProvider is assigned, then the DoubleCheck refresh
    // interceptor, then the SingleCheck refresh OkHttp client that uses both with a new refresh
    // authenticator. Later statements depend on the first of these assignments.
    this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider = DoubleCheck.provider(AuthRefreshInterceptor_Factory.create(getAppManagerProvider = new AppManagerProvider(appComponentParam))), AuthenticatorHBRefresh_Factory.create()));
    // Gson must be assigned here, before the refresh and main Retrofit factories in the next
    // statements read this provider.
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    // The retry login API sits on the refresh Retrofit, so retry logins travel over the refresh
    // client and its interceptor rather than the main client. providesRefreshRetrofitProvider is
    // assigned inside this call.
    this.provideAuthRetryLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAuthRetryLoginApiFactory.create(providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider))));
    // Needs the login API from the statement above and the app manager provider from the first
    // statement. NetworkLogService_Factory is unscoped, so each authenticator built gets its own
    // log service.
    this.authenticator401V2Provider = Authenticator401V2_Factory.create(NetworkLogService_Factory.create(), getAppManagerProvider, provideAuthRetryLoginApiProvider);
    // DoubleCheck gives one locked, once-only interceptor for this component. It reads the
    // ApplicationManager through the non-caching provider.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(getAppManagerProvider));
    // Evaluated innermost first. The main OkHttp client is assigned from NetworkModule with the
    // authenticator and interceptor above, then providesRetrofitProvider over that client and
    // Gson, then the device API. All three are SingleCheck, so the first get of the device API
    // builds the whole chain once, and later gets return the cached API.
    this.provideDeviceApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider)), provideGsonProvider))));
    // getContextProvider is assigned here inside the argument and reused further down by
    // hapticServiceProvider.
    this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider = AppModule_GetContextFactory.create(appModuleParam));
    this.userRoleServiceProvider = UserRoleService_Factory.create(userPreferencesProvider, provideGsonProvider);
    // Each get yields a new DeviceLogViewModel with a new UserRoleService but the shared device
    // API.
    this.deviceLogViewModelProvider = DeviceLogViewModel_Factory.create(provideDeviceApiProvider, userRoleServiceProvider);
    // Reuses providesRetrofitProvider, so the no-retry API and the normal API come from one
    // Retrofit and one OkHttp client. Any difference between the two comes from the ApiModule
    // methods.
    this.provideDeviceApiNoRetryProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiNoRetryFactory.create(providesRetrofitProvider));
    this.deviceViewModelProvider = DeviceViewModel_Factory.create(provideDeviceApiNoRetryProvider);
    // This and the next three view models each take the cached device API. Being bare factories,
    // each get builds a new view model around that API.
    this.lockSyncOptionViewModelProvider = LockSyncOptionViewModel_Factory.create(provideDeviceApiProvider);
    this.wifiEngageViewModelProvider = WifiEngageViewModel_Factory.create(provideDeviceApiProvider);
    this.climateVMProvider = ClimateVM_Factory.create(provideDeviceApiProvider);
    this.deviceNameViewModelProvider = DeviceNameViewModel_Factory.create(provideDeviceApiProvider);
    this.getResourcesProvider = AppModule_GetResourcesFactory.create(appModuleParam);
    this.lightControlServiceProvider = LightControlService_Factory.create(provideDeviceApiProvider);
    this.getSimpleUserPreferencesProvider = AppModule_GetSimpleUserPreferencesFactory.create(appModuleParam);
    this.hapticServiceProvider = HapticService_Factory.create(getContextProvider, getSimpleUserPreferencesProvider);
    // All four providers are assigned above. Each LightViewModel built gets a new
    // LightControlService and a new HapticService.
    this.lightViewModelProvider = LightViewModel_Factory.create(provideDeviceApiProvider, getResourcesProvider, lightControlServiceProvider, hapticServiceProvider);
    // Resources come from AppModule on each build; the device API is the cached one.
    this.telmetiaSyncViewModelProvider = TelmetiaSyncViewModel_Factory.create(getResourcesProvider, provideDeviceApiProvider);
    // Eleven class-to-provider entries, where the raw casts let typed providers sit in a map whose
    // values are Provider<ViewModel>. ClimateShortcutSetupVM, MultiSyncViewModel and
    // BLECredentialVM use create() with no arguments, so they take nothing from this component.
    // For example, looking up DeviceViewModel.class returns deviceViewModelProvider, whose get
    // builds a new DeviceViewModel over the no-retry API.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(ClimateShortcutSetupVM.class, (Provider) ClimateShortcutSetupVM_Factory.create()).put(DeviceLogViewModel.class, (Provider) deviceLogViewModelProvider).put(DeviceViewModel.class, (Provider) deviceViewModelProvider).put(MultiSyncViewModel.class, (Provider) MultiSyncViewModel_Factory.create()).put(LockSyncOptionViewModel.class, (Provider) lockSyncOptionViewModelProvider).put(BLECredentialVM.class, (Provider) BLECredentialVM_Factory.create()).put(WifiEngageViewModel.class, (Provider) wifiEngageViewModelProvider).put(ClimateVM.class, (Provider) climateVMProvider).put(DeviceNameViewModel.class, (Provider) deviceNameViewModelProvider).put(LightViewModel.class, (Provider) lightViewModelProvider).put(TelmetiaSyncViewModel.class, (Provider) telmetiaSyncViewModelProvider).build();
    // The map's providers are bare factories, so the single ViewModelFactory still reaches a
    // provider that builds a new view model on every get.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Also reads the ApplicationManager through getAppManagerProvider, so it sees whatever the
    // parent component returns at each call.
    this.lockServiceAuthInterceptorProvider = DoubleCheck.provider(LockServiceAuthInterceptor_Factory.create(getAppManagerProvider));
    // This second client carries only the lock service interceptor. It is distinct from
    // provideOkHttpClientProvider and feeds only the lock service Retrofit, and through that the
    // Telmetia user API.
    this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
    // Takes the lock client, the shared Gson and the app manager provider. Within initialize, only
    // the Telmetia user API below reads it.
    this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
    // Assigned last, which is safe because only the helper methods read it, and they run at
    // injection time after the constructor has finished.
    this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
  }

  // Each public inject override delegates to a private method of matching type. Java overload
  // resolution picks the override from the fragment's static type.
  @Override
  public void inject(SchlageLockControlFragment fragment) {
    injectSchlageLockControlFragment(fragment);
  }

  @Override
  public void inject(WifiLockControlFragment fragment) {
    injectWifiLockControlFragment(fragment);
  }

  @Override
  public void inject(SchlageEngageFragment fragment) {
    injectSchlageEngageFragment(fragment);
  }

  @Override
  public void inject(WifiEngageFragment fragment) {
    injectWifiEngageFragment(fragment);
  }

  @Override
  public void inject(SchlageDatabaseFragment fragment) {
    injectSchlageDatabaseFragment(fragment);
  }

  @Override
  public void inject(SchlageAuditFragment fragment) {
    injectSchlageAuditFragment(fragment);
  }

  @Override
  public void inject(LockSupportMenuFragment fragment) {
    injectLockSupportMenuFragment(fragment);
  }

  @Override
  public void inject(DishwasherControlFragment fragment) {
    injectDishwasherControlFragment(fragment);
  }

  @Override
  public void inject(DryerControlFragment fragment) {
    injectDryerControlFragment(fragment);
  }

  @Override
  public void inject(RefrigeratorControlFragment fragment) {
    injectRefrigeratorControlFragment(fragment);
  }

  @Override
  public void inject(WasherControlFragment fragment) {
    injectWasherControlFragment(fragment);
  }

  @Override
  public void inject(ClimateFragment fragment) {
    injectClimateFragment(fragment);
  }

  @Override
  public void inject(ClimateShortcutFragment fragment) {
    injectClimateShortcutFragment(fragment);
  }

  @Override
  public void inject(DeviceLogFragment fragment) {
    injectDeviceLogFragment(fragment);
  }

  @Override
  public void inject(DeviceVisibleMultiSelectFragment fragment) {
    injectDeviceVisibleMultiSelectFragment(fragment);
  }

  @Override
  public void inject(DeviceRenameDialogFragment fragment) {
    injectDeviceRenameDialogFragment(fragment);
  }

  @Override
  public void inject(MultiSyncSettingsFragment fragment) {
    // No members to inject.
  }

  @Override
  public void inject(LightColorControlFragment fragment) {
    injectLightColorControlFragment(fragment);
  }

  @Override
  public void inject(LightControlFragment fragment) {
    injectLightControlFragment(fragment);
  }

  @Override
  public void inject(MultiSyncFragment fragment) {
    injectMultiSyncFragment(fragment);
  }

  @Override
  public void inject(TelmetiaSyncFragment fragment) {
    injectTelmetiaSyncFragment(fragment);
  }

  @Override
  public void inject(LockSyncOptionFragment fragment) {
    injectLockSyncOptionFragment(fragment);
  }

  @Override
  public void inject(LGRemoteBottomFragment fragment) {
    injectLGRemoteBottomFragment(fragment);
  }

  @Override
  public void inject(ClimateShortcutSetupFragment fragment) {
    // No members to inject.
  }

  // Every inject helper follows this pattern. It first fetches the app manager straight from
  // appComponent; checkNotNullFromComponent throws a NullPointerException if that returns null,
  // before any member of the fragment is set. It then hands each member either a shared or a fresh
  // instance. The returned fragment is ignored by the public override.
  private SchlageLockControlFragment injectSchlageLockControlFragment(
      SchlageLockControlFragment instance) {
    SchlageLockControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    // The same ViewModelFactory goes to every fragment of this component.
    SchlageLockControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A fresh service with its own UserPreferences.
    SchlageLockControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private WifiLockControlFragment injectWifiLockControlFragment(
      WifiLockControlFragment instance) {
    WifiLockControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    WifiLockControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    WifiLockControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  // Worked count: one injection builds three UserPreferences (inside userRoleService, the direct
  // one, and inside bluetoothCredentialService). It also asks the Telmetia database module three
  // times: for the create use case inside the Bluetooth service, for get, and for delete.
  private SchlageEngageFragment injectSchlageEngageFragment(SchlageEngageFragment instance) {
    SchlageEngageFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    SchlageEngageFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    SchlageEngageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SchlageEngageFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    SchlageEngageFragment_MembersInjector.injectHapticService(instance, hapticService());
    // Reads the cached Telmetia user API, so the first fragment to need it triggers the build of
    // the lock service client, Retrofit and API.
    SchlageEngageFragment_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
    SchlageEngageFragment_MembersInjector.injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUseCase());
    SchlageEngageFragment_MembersInjector.injectDeleteTelmetiaCredentialUC(instance, deleteTelmetiaCredentialUseCase());
    return instance;
  }

  private WifiEngageFragment injectWifiEngageFragment(WifiEngageFragment instance) {
    WifiEngageFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    WifiEngageFragment_MembersInjector.injectHapticService(instance, hapticService());
    WifiEngageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SchlageDatabaseFragment injectSchlageDatabaseFragment(
      SchlageDatabaseFragment instance) {
    SchlageDatabaseFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    SchlageDatabaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment and its UserRoleService end up holding separate UserPreferences objects.
    SchlageDatabaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    SchlageDatabaseFragment_MembersInjector.injectHapticService(instance, hapticService());
    SchlageDatabaseFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    // The credential updater is new per injection and holds its own create use case. It shares
    // only the cached Telmetia user API.
    SchlageDatabaseFragment_MembersInjector.injectUpdateCredentialInfo(instance, updateTelmetiaCredentialInfo());
    return instance;
  }

  private SchlageAuditFragment injectSchlageAuditFragment(SchlageAuditFragment instance) {
    SchlageAuditFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    SchlageAuditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SchlageAuditFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    SchlageAuditFragment_MembersInjector.injectHapticService(instance, hapticService());
    return instance;
  }

  // Only the app manager and preferences are set; this fragment gets no view model factory.
  private LockSupportMenuFragment injectLockSupportMenuFragment(
      LockSupportMenuFragment instance) {
    LockSupportMenuFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LockSupportMenuFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    return instance;
  }

  private DishwasherControlFragment injectDishwasherControlFragment(
      DishwasherControlFragment instance) {
    DishwasherControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DishwasherControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DishwasherControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private DryerControlFragment injectDryerControlFragment(DryerControlFragment instance) {
    DryerControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DryerControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The dryer, refrigerator and washer fragments receive the cached device API directly. It is
    // the same instance the map's device-based view models wrap.
    DryerControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceApiProvider.get());
    DryerControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private RefrigeratorControlFragment injectRefrigeratorControlFragment(
      RefrigeratorControlFragment instance) {
    RefrigeratorControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    RefrigeratorControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RefrigeratorControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceApiProvider.get());
    RefrigeratorControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private WasherControlFragment injectWasherControlFragment(WasherControlFragment instance) {
    WasherControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    WasherControlFragment_MembersInjector.injectDeviceService(instance, provideDeviceApiProvider.get());
    WasherControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    WasherControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  // Takes ResidentPreferences rather than UserPreferences, like the climate shortcut fragment.
  private ClimateFragment injectClimateFragment(ClimateFragment instance) {
    ClimateFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    ClimateFragment_MembersInjector.injectResidentPreferences(instance, residentPreferences());
    ClimateFragment_MembersInjector.injectHapticService(instance, hapticService());
    ClimateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ClimateFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private ClimateShortcutFragment injectClimateShortcutFragment(
      ClimateShortcutFragment instance) {
    ClimateShortcutFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    ClimateShortcutFragment_MembersInjector.injectResidentPreferences(instance, residentPreferences());
    ClimateShortcutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The fragment's UserPreferences differs from the one inside DeviceLogViewModel's
  // UserRoleService, since each is built separately.
  private DeviceLogFragment injectDeviceLogFragment(DeviceLogFragment instance) {
    DeviceLogFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DeviceLogFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    DeviceLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DeviceVisibleMultiSelectFragment injectDeviceVisibleMultiSelectFragment(
      DeviceVisibleMultiSelectFragment instance) {
    DeviceVisibleMultiSelectFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DeviceVisibleMultiSelectFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
    return instance;
  }

  private DeviceRenameDialogFragment injectDeviceRenameDialogFragment(
      DeviceRenameDialogFragment instance) {
    DeviceRenameDialogFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DeviceRenameDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LightColorControlFragment injectLightColorControlFragment(
      LightColorControlFragment instance) {
    LightColorControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LightColorControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LightColorControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private LightControlFragment injectLightControlFragment(LightControlFragment instance) {
    LightControlFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LightControlFragment_MembersInjector.injectHapticService(instance, hapticService());
    LightControlFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This LightControlService is separate from the one LightViewModel's factory builds, though
    // both wrap the same device API.
    LightControlFragment_MembersInjector.injectLightControlService(instance, lightControlService());
    LightControlFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private MultiSyncFragment injectMultiSyncFragment(MultiSyncFragment instance) {
    MultiSyncFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    MultiSyncFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MultiSyncFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    // Like the Schlage database fragment, this one gets a new UpdateTelmetiaCredentialInfo, so the
    // two screens never share an instance.
    MultiSyncFragment_MembersInjector.injectUpdateCredentialInfo(instance, updateTelmetiaCredentialInfo());
    return instance;
  }

  // Only the app manager and the view model factory are set. The view model behind this screen is
  // reached through the map.
  private TelmetiaSyncFragment injectTelmetiaSyncFragment(TelmetiaSyncFragment instance) {
    TelmetiaSyncFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    TelmetiaSyncFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LockSyncOptionFragment injectLockSyncOptionFragment(LockSyncOptionFragment instance) {
    LockSyncOptionFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    LockSyncOptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the app manager is injected here.
  private LGRemoteBottomFragment injectLGRemoteBottomFragment(LGRemoteBottomFragment instance) {
    LGRemoteBottomFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    return instance;
  }

  // All four inputs are required. Each setter throws a NullPointerException on null. build throws
  // an IllegalStateException naming the first module or component that was never set, checking
  // them in the order appModule, networkModule, telmetiaDatabaseModule, appComponent.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerIotComponent.builder().
     */
    private Builder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last one wins.
     */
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
     * The Builder keeps its inputs after build. A second call yields another component with its
     * own cached clients and factory, but with the same module and parent objects.
     */
    public IotComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIotComponent(appModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  // Adapts the parent component's getter into a Provider for the interceptor, authenticator and
  // Retrofit factories. It does not cache, so each get reflects what the parent returns at that
  // time.
  private static final class AppManagerProvider implements Provider<ApplicationManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationManager get() {
      // Throws a NullPointerException if the parent component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
    }
  }
}
