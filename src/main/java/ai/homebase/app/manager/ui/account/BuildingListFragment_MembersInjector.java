/*
 * Fills BuildingListFragment's three injected fields, the ViewModelProvider.Factory,
 * UserRoleService and StaffManager, from providers given at construction. injectMembers asks each
 * provider in turn and hands the value to a static setter. The setters can also be called alone
 * with values a component already has.
 */
package ai.homebase.app.manager.ui.account;

import ai.homebase.app.manager.StaffManager;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingListFragment_MembersInjector implements MembersInjector<BuildingListFragment> {
  // Held as providers rather than values, so each injection asks for the current instances;
  // scoping is left to whoever builds these providers.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<StaffManager> staffManagerProvider;

  public BuildingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<StaffManager> staffManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.staffManagerProvider = staffManagerProvider;
  }

  public static MembersInjector<BuildingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<StaffManager> staffManagerProvider) {
    return new BuildingListFragment_MembersInjector(viewModelFactoryProvider, userRoleServiceProvider, staffManagerProvider);
  }

  @Override
  public void injectMembers(BuildingListFragment instance) {
    // Setters run in field order, and each one assigns as soon as its provider returns. If a later
    // get throws, the earlier fields stay set and the rest keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectStaffManager(instance, staffManagerProvider.get());
  }

  public static void injectViewModelFactory(BuildingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(BuildingListFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectStaffManager(BuildingListFragment instance,
      StaffManager staffManager) {
    instance.staffManager = staffManager;
  }
}
