/*
 * Fills the five injectable fields of an AccountFragment: an application manager, user
 * preferences, a user service and the admin and tenant APIs. Each dependency is held as a
 * Provider, and no value is fetched until injectMembers runs. At that point it asks each provider
 * once for a value and passes it to a static setter, which assigns the fragment's field directly.
 * The fields must therefore be reachable from this package. The setters can also be called on
 * their own to set a single field.
 */
package ai.homebase.auxiliary.ui.account;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.AdminService;
import ai.homebase.auxiliary.network.api.TenantService;
import ai.homebase.auxiliary.network.api.UserService;
import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AdminService> adminApiProvider;

  private final Provider<TenantService> tenantApiProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that cannot supply a value
   * fails only later, inside injectMembers.
   */
  public AccountFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<AdminService> adminApiProvider,
      Provider<TenantService> tenantApiProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.adminApiProvider = adminApiProvider;
    this.tenantApiProvider = tenantApiProvider;
  }

  /**
   * Same as the constructor, but returns the object typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<AdminService> adminApiProvider,
      Provider<TenantService> tenantApiProvider) {
    return new AccountFragment_MembersInjector(appManagerProvider, userPreferencesProvider, userServiceProvider, adminApiProvider, tenantApiProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAdminApi(instance, adminApiProvider.get());
    injectTenantApi(instance, tenantApiProvider.get());
  }

  /**
   * Like each setter here, this is a plain field assignment with no null check, so null clears the
   * field and any earlier value is overwritten.
   */
  public static void injectAppManager(AccountFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(AccountFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserService(AccountFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAdminApi(AccountFragment instance, AdminService adminApi) {
    instance.adminApi = adminApi;
  }

  public static void injectTenantApi(AccountFragment instance, TenantService tenantApi) {
    instance.tenantApi = tenantApi;
  }
}
