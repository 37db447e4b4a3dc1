/*
 * Sets the one view model factory field of a NotificationBuildingFilterFragment from a provider
 * held since construction; injectMembers resolves it on every call and hands it to the static
 * method, which assigns the field directly and can also be used alone.
 */
package ai.homebase.app.manager.ui.main.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBuildingFilterFragment_MembersInjector implements MembersInjector<NotificationBuildingFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationBuildingFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationBuildingFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationBuildingFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationBuildingFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A null factory is stored as is; a null instance throws NullPointerException.
   */
  public static void injectViewModelFactory(NotificationBuildingFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
