/*
 * Sets a MoreFragment's manager preferences and view model factory fields from two providers kept
 * since construction. injectMembers resolves preferences before the factory and passes each to a
 * static method that assigns the field directly, so either field can also be set alone through its
 * static method.
 */
package ai.homebase.app.manager.ui.main.fragment;

import ai.homebase.auxiliary.ManagerPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ManagerPreferences> managerPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MoreFragment_MembersInjector(Provider<ManagerPreferences> managerPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.managerPreferencesProvider = managerPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ManagerPreferences> managerPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MoreFragment_MembersInjector(managerPreferencesProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves both providers on every call; a throw from the factory provider leaves the
   * preferences field already assigned.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectManagerPreferences(instance, managerPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No argument is checked; a null instance throws NullPointerException on the assignment.
   */
  public static void injectManagerPreferences(MoreFragment instance,
      ManagerPreferences managerPreferences) {
    instance.managerPreferences = managerPreferences;
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
