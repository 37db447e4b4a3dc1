/*
 * Fills the two injected fields of a TelmetiaInstallStep1Fragment, its ApplicationManager and its
 * ViewModelProvider.Factory, from Dagger Providers. The constructor or create keeps the providers.
 * Each injectMembers call fetches one value from each and hands it to the public static setters,
 * which can also be called directly.
 */
package ai.homebase.installer.ui.install.lock.fragment;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmetiaInstallStep1Fragment_MembersInjector implements MembersInjector<TelmetiaInstallStep1Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelmetiaInstallStep1Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelmetiaInstallStep1Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelmetiaInstallStep1Fragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelmetiaInstallStep1Fragment instance) {
    // The app manager is set first. If the factory provider then throws, appManager stays assigned
    // but viewModelFactory does not.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectAppManager(TelmetiaInstallStep1Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(TelmetiaInstallStep1Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
