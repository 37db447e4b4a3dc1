/*
 * Sets the service fields of a MainActivity from six providers kept since construction.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which writes it straight into the activity's field, so those fields must be reachable
 * from this package. Each static method can also be called alone to set just one field.
 */
package ai.homebase.app.manager.ui.main;

import ai.homebase.app.manager.StaffManager;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.lockwidget.service.LockWidgetService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider fields are read only inside injectMembers and none is checked for null, so a null
   * provider fails there rather than at construction.
   */
  private final Provider<LockWidgetService> lockWidgetServiceProvider;

  private final Provider<StaffManager> staffManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  /**
   * Keeps the providers without resolving them, so nothing is obtained until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<LockWidgetService> lockWidgetServiceProvider,
      Provider<StaffManager> staffManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.lockWidgetServiceProvider = lockWidgetServiceProvider;
    this.staffManagerProvider = staffManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<LockWidgetService> lockWidgetServiceProvider,
      Provider<StaffManager> staffManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new MainActivity_MembersInjector(lockWidgetServiceProvider, staffManagerProvider, viewModelFactoryProvider, bluetoothCredentialServiceProvider, intercomServiceProvider, userRoleServiceProvider);
  }

  /**
   * Resolves and assigns one field at a time, lock widget service first and user role service
   * last; if a provider throws, the fields before it are already set and the rest keep their prior
   * values. Every call resolves all six providers again.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectLockWidgetService(instance, lockWidgetServiceProvider.get());
    injectStaffManager(instance, staffManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  /**
   * Writes the field with no check on either argument; a null instance throws
   * NullPointerException, while a null service is simply stored.
   */
  public static void injectLockWidgetService(MainActivity instance,
      LockWidgetService lockWidgetService) {
    instance.lockWidgetService = lockWidgetService;
  }

  public static void injectStaffManager(MainActivity instance, StaffManager staffManager) {
    instance.staffManager = staffManager;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBluetoothCredentialService(MainActivity instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  public static void injectIntercomService(MainActivity instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  public static void injectUserRoleService(MainActivity instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
