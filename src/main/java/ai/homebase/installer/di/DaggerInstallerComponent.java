/*
 * Assembles the installer screens' object graph on top of a parent AppComponent and fills the
 * fields of each supported fragment. The Builder collects three required inputs, and the private
 * constructor hands them to initialize, which wires every provider once. Network objects form a
 * chain: a refresh OkHttpClient feeds a refresh Retrofit, which feeds the LoginService used by the
 * main client's Authenticator401V2. The main client feeds the main Retrofit, which yields
 * InstallerAPI and DeviceService. Fragments get ViewModels through one shared ViewModelFactory
 * built from a class-keyed provider map, while use cases and preference objects are created anew
 * for each injection.
 */
package ai.homebase.installer.di;

import ai.homebase.auxiliary.ManagerPreferences;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideAuthRetryLoginApiFactory;
import ai.homebase.auxiliary.di.module.ApiModule_Companion_ProvideDeviceApiNoRetryFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory;
import ai.homebase.auxiliary.services.NetworkLogService_Factory;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.AppComponent;
import ai.homebase.essential.di.AppModule;
import ai.homebase.essential.di.AppModule_GetContextFactory;
import ai.homebase.essential.di.AppModule_GetResourcesFactory;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.di.ViewModelFactory;
import ai.homebase.essential.di.ViewModelFactory_Factory;
import ai.homebase.installer.network.InstallerAPI;
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateFragment;
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateFragment_MembersInjector;
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateViewModel;
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateViewModel_Factory;
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListFragment;
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListFragment_MembersInjector;
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListViewModel;
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListViewModel_Factory;
import ai.homebase.installer.ui.device.fragment.DeviceAccessFragment;
import ai.homebase.installer.ui.device.fragment.DeviceAccessFragment_MembersInjector;
import ai.homebase.installer.ui.device.fragment.DeviceInfoFragment;
import ai.homebase.installer.ui.device.fragment.DeviceInfoFragment_MembersInjector;
import ai.homebase.installer.ui.device.vm.DeviceInfoVM;
import ai.homebase.installer.ui.device.vm.DeviceInfoVM_Factory;
import ai.homebase.installer.ui.install.TelmetiaInstallShortcutMenuFragment;
import ai.homebase.installer.ui.install.InstallCompleteFragment;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallFragment;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallFragment_MembersInjector;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep1Fragment;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep1Fragment_MembersInjector;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep2Fragment;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep2Fragment_MembersInjector;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep3Fragment;
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep3Fragment_MembersInjector;
import ai.homebase.installer.ui.install.lock.vm.TelmetiaInstallStep1ViewModel;
import ai.homebase.installer.ui.install.lock.vm.TelmetiaInstallStep1ViewModel_Factory;
import ai.homebase.installer.ui.install.lock.vm.InstallLockS2VM;
import ai.homebase.installer.ui.install.lock.vm.InstallLockS2VM_Factory;
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM;
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM_Factory;
import ai.homebase.installer.ui.unit.fragment.DeviceAssignFragment;
import ai.homebase.installer.ui.unit.fragment.DeviceAssignFragment_MembersInjector;
import ai.homebase.installer.ui.unit.fragment.DeviceListFragment;
import ai.homebase.installer.ui.unit.fragment.DeviceListFragment_MembersInjector;
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment;
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment_MembersInjector;
import ai.homebase.installer.ui.unit.fragment.UnitListFragment;
import ai.homebase.installer.ui.unit.fragment.UnitListFragment_MembersInjector;
import ai.homebase.installer.ui.unit.vm.BuildingVM;
import ai.homebase.installer.ui.unit.vm.BuildingVM_Factory;
import ai.homebase.installer.ui.unit.vm.UnitVM;
import ai.homebase.installer.ui.unit.vm.UnitVM_Factory;
import ai.homebase.installer.usecase.UCCreateTelmetiaLock;
import ai.homebase.installer.usecase.UCGetServiceCredentials;
import ai.homebase.installer.usecase.UCGetServiceCredentials_Factory;
import ai.homebase.installer.usecase.UCGetUnitHub;
import ai.homebase.installer.usecase.UCGetUnitHub_Factory;
import ai.homebase.installer.usecase.UCGetUnits;
import ai.homebase.installer.usecase.UCTestDevice;
import ai.homebase.installer.usecase.UCToggleDeviceAccess;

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
 * Instances come only from builder().build(), because the constructor is private and build checks
 * that all three inputs are present.
 */
public final class DaggerInstallerComponent implements InstallerComponent {
  /**
   * Kept so the injection methods can call getAppManager directly on every injection.
   */
  private final AppComponent appComponent;

  /**
   * Kept because userPreferences() and managerPreferences() read the context from this module on
   * every call, not only during initialize.
   */
  private final AppModule appModule;

  /**
   * The provider fields are non-final because initialize assigns them after construction; each is
   * set exactly once and never reassigned.
   */
  private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

  private Provider<ApplicationManager> getAppManagerProvider;

  private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> providesRefreshRetrofitProvider;

  private Provider<LoginService> provideAuthRetryLoginApiProvider;

  private Provider<Authenticator401V2> authenticator401V2Provider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<InstallerAPI> provideInstallerAPIProvider;

  private Provider<DeviceService> provideDeviceApiNoRetryProvider;

  private Provider<DeviceInfoVM> deviceInfoVMProvider;

  private Provider<BuildingVM> buildingVMProvider;

  private Provider<UCGetUnitHub> uCGetUnitHubProvider;

  private Provider<UnitVM> unitVMProvider;

  private Provider<UCGetServiceCredentials> uCGetServiceCredentialsProvider;

  private Provider<TelmetiaInstallStep1ViewModel> telmetiaInstallStep1ViewModelProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<FirmwareListViewModel> firmwareListViewModelProvider;

  private Provider<BleFirmwareUpdateViewModel> bleFirmwareUpdateViewModelProvider;

  /**
   * Holds eight entries, one per ViewModel class, each mapped to a provider that builds that
   * ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected by this component receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerInstallerComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    // Runs after both fields are set; initialize itself reads only its parameters, but the inject
    // methods rely on these fields.
    initialize(appModuleParam, networkModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is built per call, while the InstallerAPI it receives is memoized by
   * SingleCheck and shared.
   */
  private UCToggleDeviceAccess uCToggleDeviceAccess() {
    return new UCToggleDeviceAccess(provideInstallerAPIProvider.get());
  }

  /**
   * A fresh UserPreferences is made on every call, each built from the application context of
   * appModule.
   */
  private UserPreferences userPreferences() {
    return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  private UserRoleService userRoleService() {
    // Each call builds a new UserPreferences through userPreferences(), but all instances share
    // the memoized Gson.
    return new UserRoleService(userPreferences(), provideGsonProvider.get());
  }

  private UCTestDevice uCTestDevice() {
    return new UCTestDevice(provideInstallerAPIProvider.get());
  }

  private UCCreateTelmetiaLock uCCreateTelmetiaLock() {
    return new UCCreateTelmetiaLock(provideInstallerAPIProvider.get());
  }

  private UCGetUnits uCGetUnits() {
    return new UCGetUnits(provideInstallerAPIProvider.get());
  }

  private ManagerPreferences managerPreferences() {
    // Like userPreferences(), this creates a new instance per call; only UnitListFragment asks for
    // it.
    return new ManagerPreferences(AppModule_GetContextFactory.getContext(appModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final AppComponent appComponentParam) {
    // Order in this method matters: every provider is created only after the providers it is
    // passed, because a field assigned later would still be null when read here.
    this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes with locking, so one AuthRefreshInterceptor is created even under
    // concurrent first access. SingleCheck, used below, memoizes without locking and may run its
    // factory more than once under a race.
    this.authRefreshInterceptorProvider = DoubleCheck.provider(AuthRefreshInterceptor_Factory.create(getAppManagerProvider));
    // The refresh client combines AuthRefreshInterceptor with a new AuthenticatorHBRefresh; it is
    // kept separate from the main client built further down.
    this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, AuthenticatorHBRefresh_Factory.create()));
    this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
    this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
    // The login API sits on the refresh Retrofit, so its requests go through the refresh client
    // and not through the main client's Authenticator401V2.
    this.provideAuthRetryLoginApiProvider = SingleCheck.provider(ApiModule_Companion_ProvideAuthRetryLoginApiFactory.create(providesRefreshRetrofitProvider));
    // Not memoized, so each get() yields a new Authenticator401V2. In practice it is read when the
    // SingleCheck-wrapped main client is first built.
    this.authenticator401V2Provider = Authenticator401V2_Factory.create(NetworkLogService_Factory.create(), getAppManagerProvider, provideAuthRetryLoginApiProvider);
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(getAppManagerProvider));
    // The main client pairs the 401 authenticator with AuthInterceptor, and both draw on the same
    // ApplicationManager source.
    this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
    this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
    // InstallerAPI and DeviceService below both come from the one memoized main Retrofit, so they
    // share a client, Gson and interceptors.
    this.provideInstallerAPIProvider = SingleCheck.provider(InstallerApiModule_Companion_ProvideInstallerAPIFactory.create(providesRetrofitProvider));
    this.provideDeviceApiNoRetryProvider = SingleCheck.provider(ApiModule_Companion_ProvideDeviceApiNoRetryFactory.create(providesRetrofitProvider));
    // ViewModel providers are unscoped: each get() on one of them constructs a new ViewModel.
    this.deviceInfoVMProvider = DeviceInfoVM_Factory.create(provideDeviceApiNoRetryProvider);
    this.buildingVMProvider = BuildingVM_Factory.create(provideInstallerAPIProvider);
    this.uCGetUnitHubProvider = UCGetUnitHub_Factory.create(provideInstallerAPIProvider);
    this.unitVMProvider = UnitVM_Factory.create(uCGetUnitHubProvider);
    this.uCGetServiceCredentialsProvider = UCGetServiceCredentials_Factory.create(provideInstallerAPIProvider);
    this.telmetiaInstallStep1ViewModelProvider = TelmetiaInstallStep1ViewModel_Factory.create(uCGetServiceCredentialsProvider);
    // Unscoped, so Resources is taken from appModule again on each get().
    this.getResourcesProvider = AppModule_GetResourcesFactory.create(appModuleParam);
    this.firmwareListViewModelProvider = FirmwareListViewModel_Factory.create(getAppManagerProvider, getResourcesProvider);
    this.bleFirmwareUpdateViewModelProvider = BleFirmwareUpdateViewModel_Factory.create(getResourcesProvider);
    // The raw Provider casts let ViewModel subtypes fit a map whose values are
    // Provider<ViewModel>. InstallLockVM and InstallLockS2VM take no dependencies, so their
    // factories are created inline. The capacity of 8 matches the eight put calls, so adding a
    // ViewModel means adding a put here and raising this count.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(DeviceInfoVM.class, (Provider) deviceInfoVMProvider).put(InstallLockVM.class, (Provider) InstallLockVM_Factory.create()).put(InstallLockS2VM.class, (Provider) InstallLockS2VM_Factory.create()).put(BuildingVM.class, (Provider) buildingVMProvider).put(UnitVM.class, (Provider) unitVMProvider).put(TelmetiaInstallStep1ViewModel.class, (Provider) telmetiaInstallStep1ViewModelProvider).put(FirmwareListViewModel.class, (Provider) firmwareListViewModelProvider).put(BleFirmwareUpdateViewModel.class, (Provider) bleFirmwareUpdateViewModelProvider).build();
    // The factory receives the map provider rather than the map, so it resolves a ViewModel
    // provider only when a fragment requests that class.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each public inject overload forwards to a private helper that sets that fragment's fields, one
   * setter call per dependency.
   */
  @Override
  public void inject(DeviceAccessFragment fragment) {
    injectDeviceAccessFragment(fragment);
  }

  @Override
  public void inject(DeviceInfoFragment fragment) {
    injectDeviceInfoFragment(fragment);
  }

  /**
   * Intentionally empty: this fragment has no fields for the component to fill.
   */
  @Override
  public void inject(TelmetiaInstallShortcutMenuFragment fragment) {
  }

  @Override
  public void inject(TelmetiaInstallFragment fragment) {
    injectTelmetiaInstallFragment(fragment);
  }

  @Override
  public void inject(TelmetiaInstallStep1Fragment fragment) {
    injectTelmetiaInstallStep1Fragment(fragment);
  }

  /**
   * Intentionally empty, like the shortcut menu overload above, since there is nothing to inject.
   */
  @Override
  public void inject(InstallCompleteFragment fragment) {
  }

  @Override
  public void inject(TelmetiaInstallStep2Fragment fragment) {
    injectTelmetiaInstallStep2Fragment(fragment);
  }

  @Override
  public void inject(TelmetiaInstallStep3Fragment fragment) {
    injectTelmetiaInstallStep3Fragment(fragment);
  }

  @Override
  public void inject(DeviceAssignFragment fragment) {
    injectDeviceAssignFragment(fragment);
  }

  @Override
  public void inject(DeviceListFragment fragment) {
    injectDeviceListFragment(fragment);
  }

  @Override
  public void inject(UnitInfoFragment fragment) {
    injectUnitInfoFragment(fragment);
  }

  @Override
  public void inject(UnitListFragment fragment) {
    injectUnitListFragment(fragment);
  }

  @Override
  public void inject(FirmwareListFragment fragment) {
    injectFirmwareListFragment(fragment);
  }

  @Override
  public void inject(BleFirmwareUpdateFragment fragment) {
    injectBleFirmwareUpdateFragment(fragment);
  }

  private DeviceAccessFragment injectDeviceAccessFragment(DeviceAccessFragment instance) {
    // This fragment gets only the toggle use case: no ViewModelFactory and no ApplicationManager.
    DeviceAccessFragment_MembersInjector.injectUcToggleDeviceAccess(instance, uCToggleDeviceAccess());
    return instance;
  }

  private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
    // checkNotNullFromComponent throws a NullPointerException if the parent AppComponent returns
    // null, so a missing ApplicationManager fails here and not later inside the fragment.
    DeviceInfoFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DeviceInfoFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    // Returns the same DoubleCheck-held ViewModelFactory that every other fragment receives.
    DeviceInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DeviceInfoFragment_MembersInjector.injectUcTestDevice(instance, uCTestDevice());
    // Its UCToggleDeviceAccess is a separate instance from the one given to DeviceAccessFragment,
    // though both wrap the same InstallerAPI.
    DeviceInfoFragment_MembersInjector.injectUcToggleDeviceAccess(instance, uCToggleDeviceAccess());
    return instance;
  }

  private TelmetiaInstallFragment injectTelmetiaInstallFragment(TelmetiaInstallFragment instance) {
    // Same pattern as DeviceInfoFragment, minus the device use cases.
    TelmetiaInstallFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    TelmetiaInstallFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    TelmetiaInstallFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TelmetiaInstallStep1Fragment injectTelmetiaInstallStep1Fragment(
      TelmetiaInstallStep1Fragment instance) {
    // Step 1 needs no UserRoleService, unlike the parent install fragment.
    TelmetiaInstallStep1Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    TelmetiaInstallStep1Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TelmetiaInstallStep2Fragment injectTelmetiaInstallStep2Fragment(
      TelmetiaInstallStep2Fragment instance) {
    // Same two dependencies as step 1.
    TelmetiaInstallStep2Fragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    TelmetiaInstallStep2Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TelmetiaInstallStep3Fragment injectTelmetiaInstallStep3Fragment(
      TelmetiaInstallStep3Fragment instance) {
    // Step 3 takes no ApplicationManager but is the only place the lock-creation use case is
    // supplied.
    TelmetiaInstallStep3Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TelmetiaInstallStep3Fragment_MembersInjector.injectUcCreateTelmetiaLock(instance, uCCreateTelmetiaLock());
    return instance;
  }

  private DeviceAssignFragment injectDeviceAssignFragment(DeviceAssignFragment instance) {
    // No ViewModelFactory is injected here, so this fragment cannot obtain a ViewModel through
    // this component.
    DeviceAssignFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    DeviceAssignFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private DeviceListFragment injectDeviceListFragment(DeviceListFragment instance) {
    // Each call builds a fresh UserRoleService, so two list fragments never share one instance.
    DeviceListFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    DeviceListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
    // The order of the two setter calls does not matter: neither injected object depends on the
    // other.
    UnitInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UnitInfoFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    return instance;
  }

  private UnitListFragment injectUnitListFragment(UnitListFragment instance) {
    // UnitListFragment fetches units through a use case and takes no ViewModelFactory.
    UnitListFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
    UnitListFragment_MembersInjector.injectUcGetUnits(instance, uCGetUnits());
    // The only fragment that receives ManagerPreferences.
    UnitListFragment_MembersInjector.injectManagerPreferences(instance, managerPreferences());
    return instance;
  }

  private FirmwareListFragment injectFirmwareListFragment(FirmwareListFragment instance) {
    // The firmware screens need only the ViewModelFactory; their ViewModels get ApplicationManager
    // and Resources through the map providers.
    FirmwareListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BleFirmwareUpdateFragment injectBleFirmwareUpdateFragment(
      BleFirmwareUpdateFragment instance) {
    // BleFirmwareUpdateViewModel is built with Resources alone, reached through the factory
    // injected here.
    BleFirmwareUpdateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.getAppManager to a Provider so factories in initialize can take it. It is
   * unscoped, so each get() queries the parent component again and throws if that returns null.
   */
  private static final class AppManagerProvider implements Provider<ApplicationManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
    }
  }

  /**
   * Every setter rejects null at once with a NullPointerException. Calling a setter twice keeps
   * the last value, and each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws an IllegalStateException naming the missing class, so a
     * builder missing any of the three inputs never reaches the constructor.
     */
    public InstallerComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInstallerComponent(appModule, networkModule, appComponent);
    }
  }
}
