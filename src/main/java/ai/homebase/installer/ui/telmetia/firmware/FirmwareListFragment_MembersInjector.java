/*
 * Gives a FirmwareListFragment its ViewModelProvider.Factory from a Dagger Provider. The
 * constructor and create only keep the provider. injectMembers calls its get once per call and
 * stores the result through the public static setter.
 */
package ai.homebase.installer.ui.telmetia.firmware;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareListFragment_MembersInjector implements MembersInjector<FirmwareListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FirmwareListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FirmwareListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FirmwareListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FirmwareListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly with no check. It must stay non-private and visible from this
   * package.
   */
  public static void injectViewModelFactory(FirmwareListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
