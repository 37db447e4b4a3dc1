/*
 * Fills three fields of a UserEditFragment: its application manager, user preferences and view
 * model factory. The providers are kept from construction and asked for values only when
 * injectMembers runs. Each value is then handed to a static setter that assigns the matching field
 * directly, with no checks.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditFragment_MembersInjector implements MembersInjector<UserEditFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers only; none is called until injectMembers.
   */
  public UserEditFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserEditFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserEditFragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserEditFragment instance) {
    // One get() per provider per injection, in declaration order. A throw partway through leaves
    // the earlier fields set and the later ones unchanged.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(UserEditFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(UserEditFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * A plain assignment: passing null clears the factory, and a second call overwrites the first
   * value.
   */
  public static void injectViewModelFactory(UserEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
