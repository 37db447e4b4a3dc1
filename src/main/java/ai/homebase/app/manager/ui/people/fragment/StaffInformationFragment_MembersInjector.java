/*
 * Injects a ViewModelProvider.Factory into a StaffInformationFragment. The provider passed to the
 * constructor or to create is resolved in injectMembers, and the result goes to the static
 * injectViewModelFactory, which writes the fragment's viewModelFactory field.
 */
package ai.homebase.app.manager.ui.people.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffInformationFragment_MembersInjector implements MembersInjector<StaffInformationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StaffInformationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StaffInformationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StaffInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StaffInformationFragment instance) {
    // Nothing is cached here: every call asks the provider again, so whether repeated injections
    // share one factory depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StaffInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
