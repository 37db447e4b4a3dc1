/*
 * Sets the single view model factory field of a NotificationTypeFilterFragment from a provider
 * kept since construction; injectMembers resolves the provider on every call and delegates to the
 * static method, which can also set the field alone.
 */
package ai.homebase.app.manager.ui.main.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationTypeFilterFragment_MembersInjector implements MembersInjector<NotificationTypeFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationTypeFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationTypeFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationTypeFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationTypeFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly with no checks; a null instance throws NullPointerException, and a null
   * factory is stored.
   */
  public static void injectViewModelFactory(NotificationTypeFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
