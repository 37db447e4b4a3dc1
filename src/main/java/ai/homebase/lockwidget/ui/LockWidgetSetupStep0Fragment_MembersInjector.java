/*
 * Fills the four dependency fields of an existing LockWidgetSetupStep0Fragment from stored
 * providers. The constructor or create only captures one provider per dependency. injectMembers
 * then pulls a value from each provider and hands it to the matching static setter, which writes
 * it straight into the fragment's field. Nothing here constructs the fragment; injection only
 * assigns fields.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LockWidgetSetupStep0Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep0Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockWidgetSetupStep0Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the providers and calls no get. Dependencies are resolved later, once per fragment
   * passed to injectMembers.
   */
  public static MembersInjector<LockWidgetSetupStep0Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockWidgetSetupStep0Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep0Fragment instance) {
    // Each provider is queried once per call, in the order app manager, preferences, role service,
    // view-model factory. If one get throws, the fields before it stay set and the later ones are
    // left untouched.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters assign the field directly, so the fragment's fields cannot be private. They
   * also let a single field be set without any provider. A null instance throws
   * NullPointerException.
   */
  public static void injectAppManager(LockWidgetSetupStep0Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep0Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRoleService(LockWidgetSetupStep0Fragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(LockWidgetSetupStep0Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
