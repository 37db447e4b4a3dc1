/*
 * Populates three fields of an existing UnitListFragment: a user role service, the UCGetUnits use
 * case and ManagerPreferences. The three providers are captured at construction and resolved only
 * when injectMembers runs. Each resolved value goes through its own public static setter, so code
 * holding concrete instances can set any single field without a provider.
 */
package ai.homebase.installer.ui.unit.fragment;

import ai.homebase.auxiliary.ManagerPreferences;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.installer.usecase.UCGetUnits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitListFragment_MembersInjector implements MembersInjector<UnitListFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  /**
   * Each injection asks this provider for a UCGetUnits, so whether fragments share one use case
   * depends on the provider, not on this class.
   */
  private final Provider<UCGetUnits> ucGetUnitsProvider;

  /**
   * Stored unresolved like the others; reading preferences is deferred until injection time.
   */
  private final Provider<ManagerPreferences> managerPreferencesProvider;

  public UnitListFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<UCGetUnits> ucGetUnitsProvider,
      Provider<ManagerPreferences> managerPreferencesProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.ucGetUnitsProvider = ucGetUnitsProvider;
    this.managerPreferencesProvider = managerPreferencesProvider;
  }

  public static MembersInjector<UnitListFragment> create(
      Provider<UserRoleService> userRoleServiceProvider, Provider<UCGetUnits> ucGetUnitsProvider,
      Provider<ManagerPreferences> managerPreferencesProvider) {
    return new UnitListFragment_MembersInjector(userRoleServiceProvider, ucGetUnitsProvider, managerPreferencesProvider);
  }

  @Override
  public void injectMembers(UnitListFragment instance) {
    // The order is fixed: role service, then use case, then preferences. A provider that throws
    // midway leaves the fields before it assigned and the ones after it untouched, for example
    // userRoleService set while ucGetUnits and managerPreferences stay as they were.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUcGetUnits(instance, ucGetUnitsProvider.get());
    injectManagerPreferences(instance, managerPreferencesProvider.get());
  }

  public static void injectUserRoleService(UnitListFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUcGetUnits(UnitListFragment instance, UCGetUnits ucGetUnits) {
    // The field is assigned directly with no null check and must be accessible within this
    // package.
    instance.ucGetUnits = ucGetUnits;
  }

  public static void injectManagerPreferences(UnitListFragment instance,
      ManagerPreferences managerPreferences) {
    // Replaces any previously injected preferences object on repeated injection.
    instance.managerPreferences = managerPreferences;
  }
}
