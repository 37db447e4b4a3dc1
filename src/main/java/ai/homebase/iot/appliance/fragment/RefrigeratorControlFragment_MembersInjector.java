/*
 * Supplies a RefrigeratorControlFragment with its appManager, viewModelFactory, deviceService and
 * userRoleService fields from four Dagger Providers. The injector stores the providers when it is
 * constructed. Each injectMembers call fetches one value from every provider and writes it through
 * the static inject method for that field. Those static methods take the value directly, so a
 * caller can set a single field without going through any provider.
 */
package ai.homebase.iot.appliance.fragment;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefrigeratorControlFragment_MembersInjector implements MembersInjector<RefrigeratorControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public RefrigeratorControlFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<RefrigeratorControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // create adds nothing beyond the constructor, and both keep the providers in the order
    // appManager, viewModelFactory, deviceService, userRoleService.
    return new RefrigeratorControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, deviceServiceProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(RefrigeratorControlFragment instance) {
    // Calling injectMembers again on the same fragment repeats all four get calls and replaces
    // every field, and what comes back the second time depends on how each provider is bound.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(RefrigeratorControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(RefrigeratorControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceService(RefrigeratorControlFragment instance,
      DeviceService deviceService) {
    // The value is stored as passed, null included, and because the field is written from this
    // class it cannot be private.
    instance.deviceService = deviceService;
  }

  public static void injectUserRoleService(RefrigeratorControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
