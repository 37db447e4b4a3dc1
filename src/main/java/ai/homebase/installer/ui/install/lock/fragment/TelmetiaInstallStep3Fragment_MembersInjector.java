package ai.homebase.installer.ui.install.lock.fragment;

import ai.homebase.installer.usecase.UCCreateTelmetiaLock;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the first two steps, this one receives no ApplicationManager. It gets only the view-model
 * factory and UCCreateTelmetiaLock.
 */
public final class TelmetiaInstallStep3Fragment_MembersInjector implements MembersInjector<TelmetiaInstallStep3Fragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UCCreateTelmetiaLock> ucCreateTelmetiaLockProvider;

  public TelmetiaInstallStep3Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCCreateTelmetiaLock> ucCreateTelmetiaLockProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ucCreateTelmetiaLockProvider = ucCreateTelmetiaLockProvider;
  }

  public static MembersInjector<TelmetiaInstallStep3Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCCreateTelmetiaLock> ucCreateTelmetiaLockProvider) {
    return new TelmetiaInstallStep3Fragment_MembersInjector(viewModelFactoryProvider, ucCreateTelmetiaLockProvider);
  }

  @Override
  public void injectMembers(TelmetiaInstallStep3Fragment instance) {
    // The factory is set before the use case. If ucCreateTelmetiaLockProvider.get() throws,
    // viewModelFactory is already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUcCreateTelmetiaLock(instance, ucCreateTelmetiaLockProvider.get());
  }

  public static void injectViewModelFactory(TelmetiaInstallStep3Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A direct field write, so ucCreateTelmetiaLock must stay non-private and reachable from this
   * package.
   */
  public static void injectUcCreateTelmetiaLock(TelmetiaInstallStep3Fragment instance,
      UCCreateTelmetiaLock ucCreateTelmetiaLock) {
    instance.ucCreateTelmetiaLock = ucCreateTelmetiaLock;
  }
}
