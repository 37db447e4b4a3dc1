/*
 * Supplies a WifiEngageFragment with its app manager, haptic service and view-model factory by
 * writing directly into its fields once the fragment exists. injectMembers pulls one value from
 * each stored provider and passes it to the matching static setter. Those setters can also be used
 * alone to set a single field from a known value.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiEngageFragment_MembersInjector implements MembersInjector<WifiEngageFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only keeps the three providers; none of them is queried until injectMembers runs.
   */
  public WifiEngageFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WifiEngageFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WifiEngageFragment_MembersInjector(appManagerProvider, hapticServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WifiEngageFragment instance) {
    // The order is app manager, then haptic service, then view-model factory; a provider that
    // throws leaves the later fields unset.
    injectAppManager(instance, appManagerProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the value as given with no null check; a second call overwrites the first.
   */
  public static void injectAppManager(WifiEngageFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectHapticService(WifiEngageFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectViewModelFactory(WifiEngageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
