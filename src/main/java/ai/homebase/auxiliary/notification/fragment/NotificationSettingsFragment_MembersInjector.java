/*
 * Sets the two injected fields of a NotificationSettingsFragment from Dagger providers. create
 * wraps the providers; injectMembers takes one value from each and passes it to the static
 * helpers, which write the fragment's fields directly, so those fields must not be private.
 */
package ai.homebase.auxiliary.notification.fragment;

import ai.homebase.essential.di.ApplicationManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationSettingsFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The providers are queried on every call, so whether the fragment gets a shared or a fresh
    // instance depends on how they are scoped.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(NotificationSettingsFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(NotificationSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
