/*
 * Builds and holds the object graph for the manager screens, then sets those objects into
 * activities and fragments through their inject methods. The graph covers preferences, Gson, four
 * HTTP stacks (main, token refresh, lock service and login), the API interfaces built on them, and
 * the view models. Builder demands five modules, and the constructor runs initialize once, so
 * every provider field is set before any inject call. No object is created during wiring; each is
 * built on the first get of its provider, and scoped providers keep that instance for the
 * component's lifetime. Fragment components read this component's providers rather than keeping
 * their own.
 */
package ai.homebase.app.manager.di;

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule;
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;
import ai.homebase.app.manager.StaffManager;
import ai.homebase.app.manager.StaffManager_Factory;
import ai.homebase.app.manager.ui.access.LockStatusFilterFragment;
import ai.homebase.app.manager.ui.access.LockStatusFilterFragment_MembersInjector;
import ai.homebase.app.manager.ui.account.BuildingListFragment;
import ai.homebase.app.manager.ui.account.BuildingListFragment_MembersInjector;
import ai.homebase.app.manager.ui.location.fragment.LocationInfoFragment;
import ai.homebase.app.manager.ui.location.fragment.LocationResourceConfigureFragment;
import ai.homebase.app.manager.ui.location.fragment.LocationSettingFragment;
import ai.homebase.app.manager.ui.location.fragment.LocationSettingListFragment;
import ai.homebase.app.manager.ui.location.fragment.LocationSettingListFragment_MembersInjector;
import ai.homebase.app.manager.ui.login.LoginActivity;
import ai.homebase.app.manager.ui.login.LoginActivity_MembersInjector;
import ai.homebase.app.manager.ui.login.LoginFragment;
import ai.homebase.app.manager.ui.login.LoginFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel;
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel_Factory;
import ai.homebase.app.manager.ui.main.MainActivity;
import ai.homebase.app.manager.ui.main.MainActivity_MembersInjector;
import ai.homebase.app.manager.ui.main.fragment.AccessListFragment;
import ai.homebase.app.manager.ui.main.fragment.AccessListFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.fragment.MainFragment;
import ai.homebase.app.manager.ui.main.fragment.MoreFragment;
import ai.homebase.app.manager.ui.main.fragment.MoreFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.notification.NotificationBuildingFilterFragment;
import ai.homebase.app.manager.ui.main.notification.NotificationBuildingFilterFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.notification.NotificationFragment;
import ai.homebase.app.manager.ui.main.notification.NotificationFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.notification.NotificationTypeFilterFragment;
import ai.homebase.app.manager.ui.main.notification.NotificationTypeFilterFragment_MembersInjector;
import ai.homebase.app.manager.ui.main.notification.NotificationVM;
import ai.homebase.app.manager.ui.main.notification.NotificationVM_Factory;
import ai.homebase.app.manager.ui.people.ArchivedVM;
import ai.homebase.app.manager.ui.people.ArchivedVM_Factory;
import ai.homebase.app.manager.ui.people.PeopleVM;
import ai.homebase.app.manager.ui.people.PeopleVM_Factory;
import ai.homebase.app.manager.ui.people.ResidentVM;
import ai.homebase.app.manager.ui.people.ResidentVM_Factory;
import ai.homebase.app.manager.ui.people.StaffVM;
import ai.homebase.app.manager.ui.people.StaffVM_Factory;
import ai.homebase.app.manager.ui.people.fragment.ArchivedFragment;
import ai.homebase.app.manager.ui.people.fragment.ArchivedFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.ArchivedStaffInformationFragment;
import ai.homebase.app.manager.ui.people.fragment.ArchivedStaffInformationFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.CommunityFilterFragment;
import ai.homebase.app.manager.ui.people.fragment.CommunityFilterFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.EditResidentInfoFragment;
import ai.homebase.app.manager.ui.people.fragment.EditResidentInfoFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.PeopleFragment;
import ai.homebase.app.manager.ui.people.fragment.ResidentFragment;
import ai.homebase.app.manager.ui.people.fragment.ResidentFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.ResidentInformationFragment;
import ai.homebase.app.manager.ui.people.fragment.StaffFragment;
import ai.homebase.app.manager.ui.people.fragment.StaffFragment_MembersInjector;
import ai.homebase.app.manager.ui.people.fragment.StaffInformationFragment;
import ai.homebase.app.manager.ui.people.fragment.StaffInformationFragment_MembersInjector;
import ai.homebase.app.manager.usecase.UCFetchPeople;
import ai.homebase.app.manager.usecase.UCFetchPeople_Factory;
import ai.homebase.app.manager.usecase.UCUpdateResident;
import ai.homebase.app.manager.usecase.UCUpdateResident_Factory;
import ai.homebase.auxiliary.ManagerPreferences;
import ai.homebase.auxiliary.ManagerPreferences_Factory;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAdminApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideTelmetiaUserApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAuthRetryLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideBuildingApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiNoRetryFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideNotificationApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvidePeopleApiFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLockServiceRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLoginOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesLoginRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.auxiliary.network.api.BuildingAPI;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.api.NotificationAPI;
import ai.homebase.auxiliary.network.api.PeopleAPI;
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
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.NetworkLogService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.services.UserRoleService_Factory;
import ai.homebase.auxiliary.ui.location.LocationVM;
import ai.homebase.auxiliary.ui.location.LocationVM_Factory;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.di.AppModule;
import ai.homebase.essential.di.AppModule_GetContextFactory;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.di.ViewModelFactory;
import ai.homebase.essential.di.ViewModelFactory_Factory;
import ai.homebase.iot.device.vm.DeviceViewModel;
import ai.homebase.iot.device.vm.DeviceViewModel_Factory;
import ai.homebase.iot.lock.vm.BLECredentialVM;
import ai.homebase.iot.lock.vm.BLECredentialVM_Factory;
import ai.homebase.lockwidget.service.LockWidgetService;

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

/**
 * These suppressions cover the raw Provider casts used to fill the view model map inside
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerManagerComponent implements ManagerComponent {
  // Read directly by lockWidgetService, managerPreferences and bluetoothCredentialService, which
  // fetch the Context on every call instead of going through getContextProvider.
  private final AppModule appModule;

  // Used by ApplicationManagerProvider and by two fragment injectors that call getAppManager
  // themselves; a null result there raises an exception rather than being injected.
  private final AppComponent appComponent;

  // Each createTelmetiaCredentialUseCase call asks this module for the database again.
  private final TelmetiaDatabaseModule telmetiaDatabaseModule;

  private final ActivityModule activityModule;

  private Provider<Context> getContextProvider;

  // Not cached here: every get asks appComponent anew, so any single-instance behaviour of the
  // manager depends on AppComponent.
  private Provider<ApplicationManager> getAppManagerProvider;

  private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  // Unscoped, so each get builds a new authenticator; since the main OkHttpClient provider is
  // cached, normally only one is ever requested.
  private Provider<Authenticator401V2> authenticator401V2Provider;

  private Provider<Gson> provideGsonProvider;

  // Client for the refresh stack, kept apart from provideOkHttpClientProvider and wired with
  // different interceptors.
  private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

  private Provider<Retrofit> providesRefreshRetrofitProvider;

  // LoginService on the refresh Retrofit; this is the one handed to Authenticator401V2, distinct
  // from provideLoginApiProvider.
  private Provider<LoginService> provideAuthRetryLoginApiProvider;

  // Main client shared by every API built from providesRetrofitProvider.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  // Two device API providers come from the same Retrofit: this one feeds DeviceViewModel,
  // provideDeviceApiProvider feeds BuildingDeviceViewModel.
  private Provider<DeviceService> provideDeviceApiNoRetryProvider;

  private Provider<DeviceViewModel> deviceViewModelProvider;

  private Provider<BuildingAPI> provideBuildingApiProvider;

  private Provider<LocationVM> locationVMProvider;

  private Provider<PeopleAPI> providePeopleApiProvider;

  private Provider<UCFetchPeople> uCFetchPeopleProvider;

  private Provider<StaffVM> staffVMProvider;

  private Provider<ArchivedVM> archivedVMProvider;

  private Provider<NotificationAPI> provideNotificationApiProvider;

  private Provider<NotificationVM> notificationVMProvider;

  private Provider<UCUpdateResident> uCUpdateResidentProvider;

  private Provider<ResidentVM> residentVMProvider;

  // Maps each view model class to the provider that builds it; consumed only by ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<TelmetiaUserApi> provideTelmetiaUserApiProvider;

  private Provider<Retrofit> provideLockServiceRetrofitProvider;

  private Provider<LockServiceAuthInterceptor> lockServiceAuthInterceptorProvider;

  // Lock-service client; the suffix only separates it from the main client field of the same type.
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<LoginService> provideLoginApiProvider;

  // Login client, created without any interceptor or authenticator argument from this component.
  private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

  private Provider<Retrofit> providesLoginRetrofitProvider;

  private Provider<UserPreferences> getUserPreferencesProvider;

  // Unscoped: each get creates a new ManagerPreferences.
  private Provider<ManagerPreferences> managerPreferencesProvider;

  private Provider<AdminService> provideAdminApiProvider;

  private Provider<DeviceService> provideDeviceApiProvider;

  private Provider<BuildingDeviceViewModel> buildingDeviceViewModelProvider;

  // Unscoped, unlike staffManagerProvider, so each StaffManager-independent caller would get a new
  // service.
  private Provider<UserRoleService> userRoleServiceProvider;

  // Double-checked, so one StaffManager per component, shared by MainActivity, AccessListFragment
  // and BuildingListFragment.
  private Provider<StaffManager> staffManagerProvider;

  // appModule, activityModule, telmetiaDatabaseModule and appComponent are kept because the
  // per-call helpers read them after construction. All providers are wired before the constructor
  // returns.
  private DaggerManagerComponent(AppModule appModuleParam, ActivityModule activityModuleParam,
      NetworkModule networkModuleParam, TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      AppComponent appComponentParam) {
    this.appModule = appModuleParam;
    this.appComponent = appComponentParam;
    this.telmetiaDatabaseModule = telmetiaDatabaseModuleParam;
    this.activityModule = activityModuleParam;
    // networkModuleParam is passed straight through and never stored, since only initialize needs
    // it.
    initialize(appModuleParam, activityModuleParam, networkModuleParam, telmetiaDatabaseModuleParam, appComponentParam);

  }

  // Set the five required modules on the returned builder, then call build; managerModule may be
  // skipped.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a new LockWidgetService on every call, so each MainActivity injection gets its own.
  private LockWidgetService lockWidgetService() {
    return new LockWidgetService(AppModule_GetContextFactory.getContext(appModule));
  }

  // Asks telmetiaDatabaseModule for the database on every call and wraps it in a new use case.
  private CreateTelmetiaCredentialUseCase createTelmetiaCredentialUseCase() {
    return new CreateTelmetiaCredentialUseCase(TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory.getTelmetiaDatabase(telmetiaDatabaseModule));
  }

  // A new service is built per call, but the TelmetiaUserApi comes from a cached provider and is
  // shared. The credential use case and its database lookup are made fresh each time.
  private BluetoothCredentialService bluetoothCredentialService() {
    // Arguments run left to right, so the TelmetiaUserApi get happens before the database lookup;
    // on the first call that get builds the whole lock-service chain.
    return new BluetoothCredentialService(ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule), AppModule_GetContextFactory.getContext(appModule), provideTelmetiaUserApiProvider.get(), createTelmetiaCredentialUseCase());
  }

  // New service per call sharing the one cached Gson; every fragment injected with it holds a
  // separate instance, separate too from the one inside StaffManager.
  private UserRoleService userRoleService() {
    return new UserRoleService(ActivityModule_GetUserPreferencesFactory.getUserPreferences(activityModule), provideGsonProvider.get());
  }

  // New preferences object per call, built from the module's Context; both MoreFragment injectors
  // use it.
  private ManagerPreferences managerPreferences() {
    return new ManagerPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  // Order matters: each factory captures the provider objects passed to its create call, so a
  // field must be assigned before any later line passes it on, or that factory would hold null.
  // Only wiring happens here; no factory's get runs. For example, the main OkHttpClient needs
  // authenticator401V2Provider, which needs the retry login API, which needs the refresh Retrofit,
  // refresh client and refresh interceptor, so those are wired first.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ActivityModule activityModuleParam, final NetworkModule networkModuleParam,
      final TelmetiaDatabaseModule telmetiaDatabaseModuleParam,
      final AppComponent appComponentParam) {
    // Unscoped Context provider; only ManagerPreferences_Factory uses it, while the helper methods
    // call the module directly.
    this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
    this.managerPreferencesProvider = ManagerPreferences_Factory.create(getContextProvider);
    // SingleCheck stores the first Gson built and returns it on later gets; if first calls race,
    // the factory may run more than once.
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    this.getUserPreferencesProvider = ActivityModule_GetUserPreferencesFactory.create(activityModuleParam);
    this.userRoleServiceProvider = UserRoleService_Factory.create(getUserPreferencesProvider, provideGsonProvider);
    // DoubleCheck locks around first creation, so exactly one StaffManager exists per component,
    // built from an unscoped preferences object and an unscoped UserRoleService.
    this.staffManagerProvider = DoubleCheck.provider(StaffManager_Factory.create(managerPreferencesProvider, provideGsonProvider, userRoleServiceProvider));
    // Wraps the parent component so the ApplicationManager can be handed to factories like any
    // other provider.
    this.getAppManagerProvider = new ApplicationManagerProvider(appComponentParam);
    // Refresh stack, each step built at most once: interceptor, then client, then Retrofit, then
    // login API.
    this.authRefreshInterceptorProvider = DoubleCheck.provider(AuthRefreshInterceptor_Factory.create(getAppManagerProvider));
    // The refresh client receives AuthRefreshInterceptor and the AuthenticatorHBRefresh factory,
    // not AuthInterceptor or Authenticator401V2.
    this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, AuthenticatorHBRefresh_Factory.create()));
    this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
    this.provideAuthRetryLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAuthRetryLoginApiFactory.create(providesRefreshRetrofitProvider));
    // Takes a fresh no-argument NetworkLogService factory plus the cached retry login API built on
    // the refresh stack.
    this.authenticator401V2Provider = Authenticator401V2_Factory.create(NetworkLogService_Factory.create(), getAppManagerProvider, provideAuthRetryLoginApiProvider);
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(getAppManagerProvider));
    // Main client combining Authenticator401V2 with AuthInterceptor; all API providers below that
    // read providesRetrofitProvider share it.
    this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
    this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
    this.provideDeviceApiNoRetryProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiNoRetryFactory.create(providesRetrofitProvider));
    // View model factories are unscoped, so each get builds a new view model; any reuse across
    // configuration changes comes from the ViewModelProvider that asks for them.
    this.deviceViewModelProvider = DeviceViewModel_Factory.create(provideDeviceApiNoRetryProvider);
    this.provideBuildingApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideBuildingApiFactory.create(providesRetrofitProvider));
    this.locationVMProvider = LocationVM_Factory.create(provideBuildingApiProvider);
    this.providePeopleApiProvider = SingleCheck.provider(ApiModule_Companion_ProvidePeopleApiFactory.create(providesRetrofitProvider));
    // Shared by StaffVM, ArchivedVM and ResidentVM providers, yet each get still builds a new use
    // case.
    this.uCFetchPeopleProvider = UCFetchPeople_Factory.create(providePeopleApiProvider);
    this.staffVMProvider = StaffVM_Factory.create(providePeopleApiProvider, uCFetchPeopleProvider);
    this.archivedVMProvider = ArchivedVM_Factory.create(uCFetchPeopleProvider);
    this.provideNotificationApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideNotificationApiFactory.create(providesRetrofitProvider));
    this.notificationVMProvider = NotificationVM_Factory.create(provideNotificationApiProvider);
    this.uCUpdateResidentProvider = UCUpdateResident_Factory.create(providePeopleApiProvider);
    this.residentVMProvider = ResidentVM_Factory.create(uCFetchPeopleProvider, uCUpdateResidentProvider);
    // Admin and device APIs both sit on the main Retrofit and are cached; BuildingDeviceViewModel
    // takes both.
    this.provideAdminApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAdminApiFactory.create(providesRetrofitProvider));
    this.provideDeviceApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiFactory.create(providesRetrofitProvider));
    this.buildingDeviceViewModelProvider = BuildingDeviceViewModel_Factory.create(provideAdminApiProvider, provideDeviceApiProvider);
    // The 9 given to builder is the expected size and matches the nine entries. The raw Provider
    // casts let typed providers go into a map of Provider<ViewModel>. PeopleVM and BLECredentialVM
    // factories take no dependencies, so they are created inline.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
        .put(DeviceViewModel.class, (Provider) deviceViewModelProvider)
        .put(LocationVM.class, (Provider) locationVMProvider)
        .put(StaffVM.class, (Provider) staffVMProvider)
        .put(PeopleVM.class, (Provider) PeopleVM_Factory.create())
        .put(ArchivedVM.class, (Provider) archivedVMProvider)
        .put(NotificationVM.class, (Provider) notificationVMProvider)
        .put(ResidentVM.class, (Provider) residentVMProvider)
        .put(BuildingDeviceViewModel.class, (Provider) buildingDeviceViewModelProvider)
        .put(BLECredentialVM.class, (Provider) BLECredentialVM_Factory.create())
        .build();
    // One factory per component, so every screen receives the same object; it holds only the map,
    // and view models are still made on demand.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The lock-service chain has its own OkHttpClient with LockServiceAuthInterceptor. Its
    // Retrofit also takes the ApplicationManager provider. Nothing is built until
    // provideTelmetiaUserApiProvider is first asked for a value.
    this.lockServiceAuthInterceptorProvider = DoubleCheck.provider(LockServiceAuthInterceptor_Factory.create(getAppManagerProvider));
    // Lock-service client takes only its own interceptor, unlike the main client, which also takes
    // an authenticator.
    this.provideOkHttpClientProvider2 = SingleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(lockServiceAuthInterceptorProvider));
    this.provideLockServiceRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLockServiceRetrofitFactory.create(provideOkHttpClientProvider2, provideGsonProvider, getAppManagerProvider));
    this.provideTelmetiaUserApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideTelmetiaUserApiFactory.create(provideLockServiceRetrofitProvider));
    // Login stack: client, Retrofit and LoginService, each cached; its only consumer is
    // LoginFragment.
    this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
    this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
    this.provideLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideLoginApiFactory.create(providesLoginRetrofitProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // Fields are set again on each call; calling twice replaces the unscoped services with new
    // ones.
    injectMainActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // LoginActivity receives only an IntercomService.
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(AccessListFragment fragment) {
    injectAccessListFragment(fragment);
  }

  @Override
  public void inject(LockStatusFilterFragment fragment) {
    injectLockStatusFilterFragment(fragment);
  }

  @Override
  public void inject(BuildingListFragment fragment) {
    injectBuildingListFragment(fragment);
  }

  @Override
  public void inject(LocationInfoFragment fragment) {
  }

  @Override
  public void inject(LocationResourceConfigureFragment fragment) {
  }

  @Override
  public void inject(LocationSettingListFragment fragment) {
    injectLocationSettingListFragment(fragment);
  }

  @Override
  public void inject(LocationSettingFragment fragment) {
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(MainFragment fragment) {
  }

  @Override
  public void inject(ArchivedFragment fragment) {
    injectArchivedFragment(fragment);
  }

  @Override
  public void inject(ArchivedStaffInformationFragment fragment) {
    injectArchivedStaffInformationFragment(fragment);
  }

  @Override
  public void inject(CommunityFilterFragment fragment) {
    injectCommunityFilterFragment(fragment);
  }

  @Override
  public void inject(EditResidentInfoFragment fragment) {
    injectEditResidentInfoFragment(fragment);
  }

  @Override
  public void inject(PeopleFragment fragment) {
  }

  @Override
  public void inject(ResidentFragment fragment) {
    injectResidentFragment(fragment);
  }

  @Override
  public void inject(ResidentInformationFragment fragment) {
  }

  @Override
  public void inject(StaffFragment fragment) {
    injectStaffFragment(fragment);
  }

  @Override
  public void inject(StaffInformationFragment fragment) {
    injectStaffInformationFragment(fragment);
  }

  @Override
  public void inject(NotificationTypeFilterFragment fragment) {
    injectNotificationTypeFilterFragment(fragment);
  }

  @Override
  public void inject(NotificationBuildingFilterFragment fragment) {
    injectNotificationBuildingFilterFragment(fragment);
  }

  @Override
  public FragmentComponent fragmentComponent() {
    return new FragmentComponentImpl();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory() {
    // The same cached factory that the inject methods place into activities and fragments.
    return viewModelFactoryProvider.get();
  }

  // On the first get, staffManagerProvider builds StaffManager, which gets its own
  // UserRoleService, distinct from the one set later on the activity. LockWidgetService,
  // BluetoothCredentialService, IntercomService and UserRoleService are new per injection;
  // StaffManager and the view model factory are shared.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectLockWidgetService(instance, lockWidgetService());
    MainActivity_MembersInjector.injectStaffManager(instance, staffManagerProvider.get());
    MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the first point in the component that asks for TelmetiaUserApi, so the first
    // MainActivity injection builds the lock-service interceptor, client, Retrofit and API.
    MainActivity_MembersInjector.injectBluetoothCredentialService(instance, bluetoothCredentialService());
    // IntercomService takes no dependencies and is created directly, a new one per injection.
    MainActivity_MembersInjector.injectIntercomService(instance, new IntercomService());
    MainActivity_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectIntercomService(instance, new IntercomService());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // A new ManagerPreferences per injection, while the view model factory is shared.
    MoreFragment_MembersInjector.injectManagerPreferences(instance, managerPreferences());
    MoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Also receives NotificationAPI directly; it is the same cached instance that NotificationVM
    // gets.
    NotificationFragment_MembersInjector.injectNotificationApi(instance, provideNotificationApiProvider.get());
    return instance;
  }

  private AccessListFragment injectAccessListFragment(AccessListFragment instance) {
    // Same StaffManager object that MainActivity receives, since the provider is double-checked.
    AccessListFragment_MembersInjector.injectStaffManager(instance, staffManagerProvider.get());
    AccessListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LockStatusFilterFragment injectLockStatusFilterFragment(LockStatusFilterFragment instance) {
    LockStatusFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BuildingListFragment injectBuildingListFragment(BuildingListFragment instance) {
    BuildingListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Gets a fresh UserRoleService, separate from the one MainActivity and StaffManager hold.
    BuildingListFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    BuildingListFragment_MembersInjector.injectStaffManager(instance, staffManagerProvider.get());
    return instance;
  }

  private LocationSettingListFragment injectLocationSettingListFragment(
      LocationSettingListFragment instance) {
    LocationSettingListFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // Uses the login stack, not the main or refresh client.
    LoginFragment_MembersInjector.injectLoginApi(instance, provideLoginApiProvider.get());
    return instance;
  }

  private ArchivedFragment injectArchivedFragment(ArchivedFragment instance) {
    ArchivedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ArchivedStaffInformationFragment injectArchivedStaffInformationFragment(
      ArchivedStaffInformationFragment instance) {
    // Reads the manager from appComponent directly instead of through getAppManagerProvider; both
    // paths call getAppManager, and a null result raises NullPointerException here.
    ArchivedStaffInformationFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    ArchivedStaffInformationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CommunityFilterFragment injectCommunityFilterFragment(CommunityFilterFragment instance) {
    CommunityFilterFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    CommunityFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EditResidentInfoFragment injectEditResidentInfoFragment(EditResidentInfoFragment instance) {
    // Only the manager is set; this fragment gets no view model factory from the component.
    EditResidentInfoFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    return instance;
  }

  private ResidentFragment injectResidentFragment(ResidentFragment instance) {
    ResidentFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    ResidentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private StaffFragment injectStaffFragment(StaffFragment instance) {
    // Fresh UserRoleService plus the shared factory, the same pair CommunityFilterFragment and
    // ResidentFragment receive.
    StaffFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    StaffFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private StaffInformationFragment injectStaffInformationFragment(
      StaffInformationFragment instance) {
    StaffInformationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationTypeFilterFragment injectNotificationTypeFilterFragment(
      NotificationTypeFilterFragment instance) {
    NotificationTypeFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationBuildingFilterFragment injectNotificationBuildingFilterFragment(
      NotificationBuildingFilterFragment instance) {
    NotificationBuildingFilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Adapts AppComponent's accessor into a Provider so factories can depend on it; it caches
  // nothing and calls getAppManager on every get.
  private static class ApplicationManagerProvider implements Provider<ApplicationManager> {
    private final AppComponent appComponent;

    ApplicationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationManager get() {
      // Rejects null with an exception instead of handing it to the interceptors and
      // authenticators.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
    }
  }

  // Collects module instances; each setter rejects null at once and returns the builder for
  // chaining.
  public static final class Builder {
    private AppModule appModule;

    private ActivityModule activityModule;

    private NetworkModule networkModule;

    private TelmetiaDatabaseModule telmetiaDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A second call replaces the stored module; the last one set is used by build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder managerModule(ManagerModule managerModule) {
      // Only checks for null; the argument is then dropped, since the component keeps no instance
      // of this module.
      Preconditions.checkNotNull(managerModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
     * Each required module still unset makes its check throw IllegalStateException naming that
     * class, so a partly filled builder never yields a component.
     */
    public ManagerComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(telmetiaDatabaseModule, TelmetiaDatabaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Builder fields go to the constructor in its parameter order, with networkModule third.
      return new DaggerManagerComponent(appModule, activityModule, networkModule, telmetiaDatabaseModule, appComponent);
    }
  }

  // Inner class, so it reads the outer component's fields: injections through it give a new
  // ManagerPreferences, the shared view model factory and the shared notification API.
  private final class FragmentComponentImpl implements FragmentComponent {
    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    /**
     * Mirrors the outer injectMoreFragment; both entry points inject the same kinds of object, so
     * a change to one belongs in the other.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectManagerPreferences(instance, DaggerManagerComponent.this.managerPreferences());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, DaggerManagerComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same pair as the outer NotificationFragment injector, taken from the outer component's
     * cached providers.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerManagerComponent.this.viewModelFactoryProvider.get());
      NotificationFragment_MembersInjector.injectNotificationApi(instance, DaggerManagerComponent.this.provideNotificationApiProvider.get());
      return instance;
    }
  }
}
