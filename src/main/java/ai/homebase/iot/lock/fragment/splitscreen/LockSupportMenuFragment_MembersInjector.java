/*
 * Supplies a LockSupportMenuFragment with an application manager and user preferences after
 * construction. The two providers are fixed when the injector is built. injectMembers() takes one
 * value from each and writes them through the static setters, which callers can also use to set a
 * single field by hand.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSupportMenuFragment_MembersInjector implements MembersInjector<LockSupportMenuFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public LockSupportMenuFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<LockSupportMenuFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LockSupportMenuFragment_MembersInjector(appManagerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(LockSupportMenuFragment instance) {
    // The fragment is only dereferenced inside the setter, so a null instance fails after
    // appManagerProvider.get() has already run.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectAppManager(LockSupportMenuFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockSupportMenuFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
