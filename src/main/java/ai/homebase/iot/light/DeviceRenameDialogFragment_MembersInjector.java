/*
 * Injects the application manager and view-model factory into a DeviceRenameDialogFragment that
 * already exists. The stored Providers are resolved inside injectMembers and the results are
 * assigned by static setters, which a component can also call directly with values it has already
 * resolved.
 */
package ai.homebase.iot.light;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRenameDialogFragment_MembersInjector implements MembersInjector<DeviceRenameDialogFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceRenameDialogFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceRenameDialogFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceRenameDialogFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceRenameDialogFragment instance) {
    // The manager is assigned before the view-model factory. Both Providers are consulted again
    // each time the fragment is injected.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(DeviceRenameDialogFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The factory stored here is what the dialog can later hand to ViewModelProvider to obtain its
   * view models. This setter assigns the field without checking it.
   */
  public static void injectViewModelFactory(DeviceRenameDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
