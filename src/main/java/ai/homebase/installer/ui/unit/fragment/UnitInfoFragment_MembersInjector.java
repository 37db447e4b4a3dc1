/*
 * Sets the viewModelFactory and userRoleService fields on a UnitInfoFragment that already exists.
 * The constructor only keeps the providers. injectMembers resolves them in declaration order and
 * routes each value to its static setter, so providers are consulted again on every injection.
 */
package ai.homebase.installer.ui.unit.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitInfoFragment_MembersInjector implements MembersInjector<UnitInfoFragment> {
  /**
   * Resolved on each injectMembers call rather than cached, so two fragments may receive different
   * factory objects if the provider returns new ones.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public UnitInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<UnitInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new UnitInfoFragment_MembersInjector(viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(UnitInfoFragment instance) {
    // viewModelFactory is assigned first. If userRoleServiceProvider.get() throws afterwards, only
    // viewModelFactory ends up set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectViewModelFactory(UnitInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(UnitInfoFragment instance,
      UserRoleService userRoleService) {
    // A plain field write: a null value is stored as is, and a second call replaces the earlier
    // value.
    instance.userRoleService = userRoleService;
  }
}
