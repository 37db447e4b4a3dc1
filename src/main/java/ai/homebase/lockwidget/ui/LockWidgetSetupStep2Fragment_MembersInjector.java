/*
 * Injects the application manager, user preferences and a LockWidgetService into an existing
 * LockWidgetSetupStep2Fragment. It follows the same path as the other setup injectors: providers
 * are stored at construction, values are fetched in injectMembers, and each value is written to
 * the fragment by a static setter. Unlike steps 0 and 1, no view-model factory is supplied, and
 * the service is handed to the fragment directly.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.lockwidget.service.LockWidgetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LockWidgetSetupStep2Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep2Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LockWidgetService> lockWidgetServiceProvider;

  public LockWidgetSetupStep2Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.lockWidgetServiceProvider = lockWidgetServiceProvider;
  }

  public static MembersInjector<LockWidgetSetupStep2Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider) {
    return new LockWidgetSetupStep2Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, lockWidgetServiceProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep2Fragment instance) {
    // Values are fetched in declared order and the service provider is asked last. A failure there
    // leaves the first two fields already assigned.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectLockWidgetService(instance, lockWidgetServiceProvider.get());
  }

  public static void injectAppManager(LockWidgetSetupStep2Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep2Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Static, so a caller that already holds a LockWidgetService can set the field without building
   * this injector.
   */
  public static void injectLockWidgetService(LockWidgetSetupStep2Fragment instance,
      LockWidgetService lockWidgetService) {
    instance.lockWidgetService = lockWidgetService;
  }
}
