/*
 * Sets four fields of a DryerControlFragment, appManager, viewModelFactory, deviceService and
 * userRoleService, from Dagger Providers. create and the constructor take the providers in that
 * same order and store them unchanged. injectMembers reads each provider once per call and passes
 * the value to the matching static inject method. The static methods write one field each and can
 * be used without an injector instance.
 */
package ai.homebase.iot.appliance.fragment;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryerControlFragment_MembersInjector implements MembersInjector<DryerControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DryerControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<DryerControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // Each provider has a different type, so passing them in the wrong order fails to compile.
    return new DryerControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, deviceServiceProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(DryerControlFragment instance) {
    // Fields are filled top to bottom, so if one provider's get throws, the fields above it keep
    // their new values and the later ones keep their old ones.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(DryerControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(DryerControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceService(DryerControlFragment instance,
      DeviceService deviceService) {
    // deviceService is stored as given, with no null check, and the fragment's field must not be
    // private for this write to compile.
    instance.deviceService = deviceService;
  }

  public static void injectUserRoleService(DryerControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
