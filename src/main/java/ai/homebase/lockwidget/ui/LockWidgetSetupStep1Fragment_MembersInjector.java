/*
 * Injects the application manager, user preferences and a ViewModelProvider.Factory into an
 * existing LockWidgetSetupStep1Fragment. Providers are captured at construction and queried only
 * inside injectMembers. That method passes each fetched value to a static setter, which assigns
 * the fragment field directly.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LockWidgetSetupStep1Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep1Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockWidgetSetupStep1Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockWidgetSetupStep1Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockWidgetSetupStep1Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep1Fragment instance) {
    // The same three-step order runs on every call. A fragment injected twice gets whatever each
    // provider returns the second time, and those values replace the earlier ones.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(LockWidgetSetupStep1Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep1Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Unlike the step 0 injector, there is no user-role setter, so this fragment receives only these
   * three values.
   */
  public static void injectViewModelFactory(LockWidgetSetupStep1Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
