/*
 * Sets a NotificationFragment's view model factory and NotificationAPI fields from two providers
 * kept since construction. injectMembers resolves the factory before the API and passes each to a
 * static method that assigns the field directly, so the fields must be reachable from this
 * package.
 */
package ai.homebase.app.manager.ui.main.notification;

import ai.homebase.auxiliary.network.api.NotificationAPI;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationAPI> notificationApiProvider;

  public NotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationAPI> notificationApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationAPI> notificationApiProvider) {
    return new NotificationFragment_MembersInjector(viewModelFactoryProvider, notificationApiProvider);
  }

  /**
   * Both providers are resolved again on each call; if the API provider throws, the factory field
   * has already been written.
   */
  @Override
  public void injectMembers(NotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
  }

  public static void injectViewModelFactory(NotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the API as given, with no null check.
   */
  public static void injectNotificationApi(NotificationFragment instance,
      NotificationAPI notificationApi) {
    instance.notificationApi = notificationApi;
  }
}
