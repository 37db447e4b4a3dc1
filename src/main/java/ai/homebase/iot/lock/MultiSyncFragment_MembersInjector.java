/*
 * Sets four dependencies onto a MultiSyncFragment that already exists: an application manager, a
 * view-model factory, a user role service and a credential-update use case. The constructor or
 * create() stores one Provider per dependency, and nothing is fetched at that point.
 * injectMembers() then asks each provider for a value and passes it to the matching static inject
 * method, which writes it straight into the fragment's field.
 */
package ai.homebase.iot.lock;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSyncFragment_MembersInjector implements MembersInjector<MultiSyncFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider;

  public MultiSyncFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.updateCredentialInfoProvider = updateCredentialInfoProvider;
  }

  /**
   * Works like the constructor and checks nothing, so a null provider fails with
   * NullPointerException only when injectMembers() calls get() on it.
   */
  public static MembersInjector<MultiSyncFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    return new MultiSyncFragment_MembersInjector(
        appManagerProvider,
        viewModelFactoryProvider,
        userRoleServiceProvider,
        updateCredentialInfoProvider);
  }

  @Override
  public void injectMembers(MultiSyncFragment instance) {
    // Fields are set in declaration order; if a provider's get() throws, the fields before it are
    // already set and the later ones keep their old values.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUpdateCredentialInfo(instance, updateCredentialInfoProvider.get());
  }

  /**
   * Writes the field directly, so appManager in MultiSyncFragment cannot be private; a null
   * argument is stored as is.
   */
  public static void injectAppManager(MultiSyncFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(MultiSyncFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(MultiSyncFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUpdateCredentialInfo(MultiSyncFragment instance,
      UpdateTelmetiaCredentialInfo updateCredentialInfo) {
    instance.updateCredentialInfo = updateCredentialInfo;
  }
}
