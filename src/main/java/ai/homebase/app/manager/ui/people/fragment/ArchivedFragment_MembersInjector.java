/*
 * Fills the view-model factory field of an ArchivedFragment after the fragment exists.
 * injectMembers pulls a ViewModelProvider.Factory from the stored provider and routes it through
 * the static injectViewModelFactory.
 */
package ai.homebase.app.manager.ui.people.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchivedFragment_MembersInjector implements MembersInjector<ArchivedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArchivedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArchivedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArchivedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArchivedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ArchivedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be visible from this package, and the
    // fragment holds the factory only after this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
