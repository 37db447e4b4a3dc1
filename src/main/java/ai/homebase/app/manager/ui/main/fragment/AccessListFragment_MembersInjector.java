/*
 * Sets an AccessListFragment's staff manager and view model factory fields from two providers held
 * since construction. injectMembers resolves the staff manager first, then the view model factory,
 * and hands each to a static method that writes the field directly, so the fields must be
 * reachable from this package.
 */
package ai.homebase.app.manager.ui.main.fragment;

import ai.homebase.app.manager.StaffManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessListFragment_MembersInjector implements MembersInjector<AccessListFragment> {
  private final Provider<StaffManager> staffManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccessListFragment_MembersInjector(Provider<StaffManager> staffManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.staffManagerProvider = staffManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccessListFragment> create(
      Provider<StaffManager> staffManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccessListFragment_MembersInjector(staffManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Each call resolves both providers again; if the factory provider throws, the staff manager
   * field is already set.
   */
  @Override
  public void injectMembers(AccessListFragment instance) {
    injectStaffManager(instance, staffManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectStaffManager(AccessListFragment instance, StaffManager staffManager) {
    instance.staffManager = staffManager;
  }

  public static void injectViewModelFactory(AccessListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
