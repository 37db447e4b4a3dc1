/*
 * Gives a TelmetiaSyncFragment its application manager and view-model factory after the fragment
 * has been built. The two providers are stored at construction. injectMembers() pulls one value
 * from each on every call, so injecting the same fragment twice asks both providers twice.
 */
package ai.homebase.iot.lock.fragment;

import ai.homebase.essential.di.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills appManager and viewModelFactory on an existing TelmetiaSyncFragment. A null instance fails
 * with NullPointerException only after the first provider has already been queried.
 */
public final class TelmetiaSyncFragment_MembersInjector implements MembersInjector<TelmetiaSyncFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are kept without null checks; a null one surfaces as NullPointerException at its
   * get() call in injectMembers().
   */
  public TelmetiaSyncFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelmetiaSyncFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelmetiaSyncFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelmetiaSyncFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(TelmetiaSyncFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Assigns viewModelFactory on the fragment directly, replacing any earlier value.
   */
  public static void injectViewModelFactory(TelmetiaSyncFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
