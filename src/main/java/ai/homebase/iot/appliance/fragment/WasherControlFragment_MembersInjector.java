/*
 * Fills a WasherControlFragment's appManager, deviceService, viewModelFactory and userRoleService
 * fields from four Dagger Providers. Unlike the dryer and refrigerator injectors, the constructor,
 * create and injectMembers all take deviceService before viewModelFactory, so callers must pass
 * the providers in this order. injectMembers reads one value from each provider per call and
 * writes it through the matching static method. Each static method can also be called alone.
 */
package ai.homebase.iot.appliance.fragment;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WasherControlFragment_MembersInjector implements MembersInjector<WasherControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public WasherControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<WasherControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // Each parameter has a distinct Provider type, so passing the providers in the dryer
    // injector's order would fail to compile rather than mix up the fields.
    return new WasherControlFragment_MembersInjector(appManagerProvider, deviceServiceProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(WasherControlFragment instance) {
    // Fields are set in constructor order, and a throwing provider stops the sequence, leaving the
    // later fields as they were.
    injectAppManager(instance, appManagerProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(WasherControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDeviceService(WasherControlFragment instance,
      DeviceService deviceService) {
    // No null check is made, so a null from the provider reaches the fragment unchanged.
    instance.deviceService = deviceService;
  }

  public static void injectViewModelFactory(WasherControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(WasherControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
