/*
 * Fills five injected fields of a DeviceInfoFragment from Dagger Providers held by the injector.
 * The constructor or create only stores the providers. injectMembers then calls each provider's
 * get once and passes the result to a matching static setter. The setters are public and static,
 * so the same fields can also be set one at a time without an injector.
 */
package ai.homebase.installer.ui.device.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.installer.usecase.UCTestDevice;
import ai.homebase.installer.usecase.UCToggleDeviceAccess;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UCTestDevice> ucTestDeviceProvider;

  private final Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider;

  /**
   * Providers are stored, not called. Nothing is fetched until injectMembers runs, and every run
   * calls get on all five again.
   */
  public DeviceInfoFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCTestDevice> ucTestDeviceProvider,
      Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ucTestDeviceProvider = ucTestDeviceProvider;
    this.ucToggleDeviceAccessProvider = ucToggleDeviceAccessProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCTestDevice> ucTestDeviceProvider,
      Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider) {
    return new DeviceInfoFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider, ucTestDeviceProvider, ucToggleDeviceAccessProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // Fields are written in this fixed order. If a later provider's get throws, the fields before
    // it are already assigned and the rest keep whatever values they had.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUcTestDevice(instance, ucTestDeviceProvider.get());
    injectUcToggleDeviceAccess(instance, ucToggleDeviceAccessProvider.get());
  }

  /**
   * Each setter writes its field directly with no check, so a null argument leaves the field null.
   * The target fields must remain non-private and reachable from this package.
   */
  public static void injectAppManager(DeviceInfoFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(DeviceInfoFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(DeviceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUcTestDevice(DeviceInfoFragment instance, UCTestDevice ucTestDevice) {
    instance.ucTestDevice = ucTestDevice;
  }

  public static void injectUcToggleDeviceAccess(DeviceInfoFragment instance,
      UCToggleDeviceAccess ucToggleDeviceAccess) {
    instance.ucToggleDeviceAccess = ucToggleDeviceAccess;
  }
}
