/*
 * Gives a LockSyncOptionFragment its application manager and view-model factory once the fragment
 * exists. injectMembers() asks the two stored providers in turn and assigns each value straight to
 * the fragment field through a static setter.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSyncOptionFragment_MembersInjector implements MembersInjector<LockSyncOptionFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockSyncOptionFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockSyncOptionFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockSyncOptionFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockSyncOptionFragment instance) {
    // appManager is set before viewModelFactory; if viewModelFactoryProvider throws, the fragment
    // keeps the new appManager but its old viewModelFactory.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(LockSyncOptionFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Overwrites the field on each call; nothing stops a null factory from being stored.
   */
  public static void injectViewModelFactory(LockSyncOptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
