/*
 * Gives a TelmetiaInstallStep2Fragment its ApplicationManager and ViewModelProvider.Factory
 * through two Dagger Providers kept by the injector. injectMembers asks each provider once per
 * call and routes the values through the public static setters. Those setters write the fragment's
 * fields directly and work without an injector instance.
 */
package ai.homebase.installer.ui.install.lock.fragment;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmetiaInstallStep2Fragment_MembersInjector implements MembersInjector<TelmetiaInstallStep2Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelmetiaInstallStep2Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelmetiaInstallStep2Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelmetiaInstallStep2Fragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelmetiaInstallStep2Fragment instance) {
    // The order matters only on failure. If viewModelFactoryProvider.get throws, appManager has
    // already been written.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value is stored without a null check. The field has to stay non-private and visible within
   * this package.
   */
  public static void injectAppManager(TelmetiaInstallStep2Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(TelmetiaInstallStep2Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
