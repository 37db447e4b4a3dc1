/*
 * Fills the three injected fields of a TelmetiaInstallFragment: its ApplicationManager, its
 * UserRoleService and a ViewModelProvider.Factory. The injector keeps one Provider per field.
 * injectMembers pulls a value from each in a fixed order and passes it to the matching public
 * static setter, which writes the field directly.
 */
package ai.homebase.installer.ui.install.lock.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmetiaInstallFragment_MembersInjector implements MembersInjector<TelmetiaInstallFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. None is called until injectMembers, and every injectMembers call
   * runs get on all three again.
   */
  public TelmetiaInstallFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelmetiaInstallFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelmetiaInstallFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelmetiaInstallFragment instance) {
    // If a provider's get throws, the fields set earlier in this sequence stay assigned and the
    // later ones are left untouched.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setters do no null checks. The target fields must be non-private and reachable from this
   * package.
   */
  public static void injectAppManager(TelmetiaInstallFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(TelmetiaInstallFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(TelmetiaInstallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
