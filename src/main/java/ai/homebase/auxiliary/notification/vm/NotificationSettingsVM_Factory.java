/*
 * Dagger factory for NotificationSettingsVM. get takes a NotificationAPI from the provider given
 * to create and hands it to newInstance, which calls the constructor; a caller that already holds
 * an API can use newInstance directly.
 */
package ai.homebase.auxiliary.notification.vm;

import ai.homebase.auxiliary.network.api.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsVM_Factory implements Factory<NotificationSettingsVM> {
  private final Provider<NotificationAPI> notificationApiProvider;

  public NotificationSettingsVM_Factory(Provider<NotificationAPI> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationSettingsVM get() {
    // Builds a new view model on each call; nothing is cached here.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationSettingsVM_Factory create(Provider<NotificationAPI> notificationApiProvider) {
    return new NotificationSettingsVM_Factory(notificationApiProvider);
  }

  public static NotificationSettingsVM newInstance(NotificationAPI notificationApi) {
    return new NotificationSettingsVM(notificationApi);
  }
}
