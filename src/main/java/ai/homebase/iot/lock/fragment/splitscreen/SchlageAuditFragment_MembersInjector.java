/*
 * Sets four dependencies on an existing SchlageAuditFragment: an application manager, a view-model
 * factory, user preferences and a haptic service. The injector keeps one Provider per dependency
 * from construction. injectMembers() asks them in field order and hands each value to a static
 * setter that assigns the matching fragment field. The setters also work without the injector, for
 * setting one field by hand.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageAuditFragment_MembersInjector implements MembersInjector<SchlageAuditFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  /**
   * Providers are stored as given; none is called until injectMembers(), so a null or failing
   * provider shows up only then.
   */
  public SchlageAuditFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<SchlageAuditFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider) {
    return new SchlageAuditFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, userPreferencesProvider, hapticServiceProvider);
  }

  @Override
  public void injectMembers(SchlageAuditFragment instance) {
    // A provider that throws stops the sequence there; for example, a failure in
    // hapticServiceProvider leaves the first three fields set and hapticService unchanged.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectAppManager(SchlageAuditFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(SchlageAuditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageAuditFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Direct field write, so hapticService in SchlageAuditFragment must be reachable from this
   * package.
   */
  public static void injectHapticService(SchlageAuditFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
