/*
 * Sets three fields of a DishwasherControlFragment, appManager, viewModelFactory and
 * userRoleService, from Dagger Providers held by this injector. injectMembers asks each provider
 * for one value and hands it to the matching static inject method, in the order the constructor
 * takes the providers. The static methods can also be called alone to set a single field with no
 * provider involved.
 */
package ai.homebase.iot.appliance.fragment;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishwasherControlFragment_MembersInjector implements MembersInjector<DishwasherControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DishwasherControlFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<DishwasherControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new DishwasherControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(DishwasherControlFragment instance) {
    // No value is checked for null, so a provider returning null leaves that field null, and if a
    // get call throws, the fields set by earlier lines keep their new values.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(DishwasherControlFragment instance,
      ApplicationManager appManager) {
    // The field is written directly from another class, so it must not be private in the fragment.
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(DishwasherControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(DishwasherControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
