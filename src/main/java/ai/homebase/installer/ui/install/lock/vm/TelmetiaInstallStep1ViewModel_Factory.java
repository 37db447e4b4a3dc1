/*
 * Each get() call builds a fresh TelmetiaInstallStep1ViewModel. The credentials use case is taken
 * from the held provider only at that moment, not when the factory is built, so the provider alone
 * decides whether instances are shared.
 */
package ai.homebase.installer.ui.install.lock.vm;

import ai.homebase.installer.usecase.UCGetServiceCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TelmetiaInstallStep1ViewModel from a UCGetServiceCredentials provider.
 */
public final class TelmetiaInstallStep1ViewModel_Factory implements Factory<TelmetiaInstallStep1ViewModel> {
  /**
   * Kept unresolved until get(), which lets a provider whose value is not ready yet be passed in
   * at construction.
   */
  private final Provider<UCGetServiceCredentials> ucGetServiceCredentialsProvider;

  public TelmetiaInstallStep1ViewModel_Factory(
      Provider<UCGetServiceCredentials> ucGetServiceCredentialsProvider) {
    this.ucGetServiceCredentialsProvider = ucGetServiceCredentialsProvider;
  }

  @Override
  public TelmetiaInstallStep1ViewModel get() {
    return newInstance(ucGetServiceCredentialsProvider.get());
  }

  public static TelmetiaInstallStep1ViewModel_Factory create(
      Provider<UCGetServiceCredentials> ucGetServiceCredentialsProvider) {
    return new TelmetiaInstallStep1ViewModel_Factory(ucGetServiceCredentialsProvider);
  }

  /**
   * Static route for a caller that already holds a UCGetServiceCredentials; it skips the provider
   * entirely.
   */
  public static TelmetiaInstallStep1ViewModel newInstance(UCGetServiceCredentials ucGetServiceCredentials) {
    return new TelmetiaInstallStep1ViewModel(ucGetServiceCredentials);
  }
}
