/*
 * Injects the ViewModelProvider.Factory into LockStatusFilterFragment's viewModelFactory field,
 * fetching it from the stored provider each time injectMembers runs.
 */
package ai.homebase.app.manager.ui.access;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockStatusFilterFragment_MembersInjector implements MembersInjector<LockStatusFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockStatusFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockStatusFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockStatusFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockStatusFilterFragment instance) {
    // A fresh get per call means two fragments share one factory only if the supplied provider
    // caches it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LockStatusFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check; a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
