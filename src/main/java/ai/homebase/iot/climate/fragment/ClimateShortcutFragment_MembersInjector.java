/*
 * Sets a ClimateShortcutFragment's app manager, resident preferences and ViewModel factory fields
 * from three Dagger Providers stored at construction. Each injectMembers call fetches one value
 * per provider and passes it to a static setter that assigns the matching field; those setters can
 * also be called alone with a value already at hand.
 */
package ai.homebase.iot.climate.fragment;

import ai.homebase.auxiliary.ResidentPreferences;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClimateShortcutFragment_MembersInjector implements MembersInjector<ClimateShortcutFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ResidentPreferences> residentPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers.
   */
  public ClimateShortcutFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentPreferences> residentPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.residentPreferencesProvider = residentPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the constructor's parameter order; every call returns a new injector.
   */
  public static MembersInjector<ClimateShortcutFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentPreferences> residentPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClimateShortcutFragment_MembersInjector(appManagerProvider, residentPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClimateShortcutFragment instance) {
    // Runs in the order app manager, preferences, factory; a provider that throws leaves the later
    // fields unset while the earlier ones keep their new values.
    injectAppManager(instance, appManagerProvider.get());
    injectResidentPreferences(instance, residentPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(ClimateShortcutFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectResidentPreferences(ClimateShortcutFragment instance,
      ResidentPreferences residentPreferences) {
    instance.residentPreferences = residentPreferences;
  }

  public static void injectViewModelFactory(ClimateShortcutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
