/*
 * Sets two fields on an ArchivedStaffInformationFragment: an ApplicationManager and a
 * ViewModelProvider.Factory. Providers for both are kept from construction. injectMembers resolves
 * each one and delegates to the matching static inject method, which writes the fragment field
 * directly. The static methods can also be called alone to set a single field.
 */
package ai.homebase.app.manager.ui.people.fragment;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchivedStaffInformationFragment_MembersInjector implements MembersInjector<ArchivedStaffInformationFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArchivedStaffInformationFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArchivedStaffInformationFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArchivedStaffInformationFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArchivedStaffInformationFragment instance) {
    // The application manager is set before the view-model factory, and each provider is queried
    // once per call, so injecting the same fragment again replaces both fields.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(ArchivedStaffInformationFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(ArchivedStaffInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
