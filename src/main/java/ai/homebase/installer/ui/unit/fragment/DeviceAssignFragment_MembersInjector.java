/*
 * Fills two fields of an already constructed DeviceAssignFragment instead of passing them through
 * a constructor. create() stores the two providers. injectMembers pulls one value from each and
 * hands it to the matching static setter, and those setters can also be called directly with
 * ready-made values.
 */
package ai.homebase.installer.ui.unit.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAssignFragment_MembersInjector implements MembersInjector<DeviceAssignFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DeviceAssignFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<DeviceAssignFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new DeviceAssignFragment_MembersInjector(appManagerProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(DeviceAssignFragment instance) {
    // The providers are queried in declaration order. If appManagerProvider throws, neither field
    // is set, and injecting the same fragment again overwrites both fields with whatever the
    // providers return then.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(DeviceAssignFragment instance,
      ApplicationManager appManager) {
    // The field is written directly, so it must be accessible from this package. A null value is
    // stored as given.
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(DeviceAssignFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
