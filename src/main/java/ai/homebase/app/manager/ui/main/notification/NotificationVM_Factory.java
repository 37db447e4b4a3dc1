/*
 * Builds a NotificationVM around a NotificationAPI taken from a provider kept since construction;
 * get() resolves the provider on each call and passes the result to newInstance, the one place
 * here that calls the view model's constructor.
 */
package ai.homebase.app.manager.ui.main.notification;

import ai.homebase.auxiliary.network.api.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<NotificationAPI> notificationApiProvider;

  public NotificationVM_Factory(Provider<NotificationAPI> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationVM get() {
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationVM_Factory create(Provider<NotificationAPI> notificationApiProvider) {
    return new NotificationVM_Factory(notificationApiProvider);
  }

  public static NotificationVM newInstance(NotificationAPI api) {
    return new NotificationVM(api);
  }
}
