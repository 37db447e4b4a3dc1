/*
 * Builds StaffManager objects from providers of a ManagerPreferences, a Gson and a
 * UserRoleService. create wraps the three providers in a factory, and get pulls one value from
 * each provider and hands them to newInstance, which calls the StaffManager constructor directly.
 */
package ai.homebase.app.manager;

import ai.homebase.auxiliary.ManagerPreferences;
import ai.homebase.auxiliary.services.UserRoleService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffManager_Factory implements Factory<StaffManager> {
  private final Provider<ManagerPreferences> managerPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public StaffManager_Factory(Provider<ManagerPreferences> managerPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<UserRoleService> userRoleServiceProvider) {
    this.managerPreferencesProvider = managerPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  @Override
  public StaffManager get() {
    // Each call asks every provider again and constructs a new StaffManager, so this factory never
    // reuses an instance.
    return newInstance(managerPreferencesProvider.get(), gsonProvider.get(), userRoleServiceProvider.get());
  }

  public static StaffManager_Factory create(Provider<ManagerPreferences> managerPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<UserRoleService> userRoleServiceProvider) {
    return new StaffManager_Factory(managerPreferencesProvider, gsonProvider, userRoleServiceProvider);
  }

  /**
   * The argument order here must match the StaffManager constructor's parameter order.
   */
  public static StaffManager newInstance(ManagerPreferences managerPreferences, Gson gson,
      UserRoleService userRoleService) {
    return new StaffManager(managerPreferences, gson, userRoleService);
  }
}
