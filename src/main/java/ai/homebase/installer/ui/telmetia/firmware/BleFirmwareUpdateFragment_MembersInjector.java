/*
 * Sets the single injected field of a BleFirmwareUpdateFragment, its ViewModelProvider.Factory,
 * from a Dagger Provider held by the injector. Each injectMembers call asks the provider for a
 * factory once and passes it to the public static setter, which writes the field directly.
 */
package ai.homebase.installer.ui.telmetia.firmware;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleFirmwareUpdateFragment_MembersInjector implements MembersInjector<BleFirmwareUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BleFirmwareUpdateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BleFirmwareUpdateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BleFirmwareUpdateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BleFirmwareUpdateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes whatever it is given, null included, so injecting again replaces the earlier factory.
   */
  public static void injectViewModelFactory(BleFirmwareUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
