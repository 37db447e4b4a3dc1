/*
 * Fills the injected fields of a NotificationConfigureSettingsFragment. injectMembers takes a
 * ViewModelProvider.Factory and an ApplicationManager from their providers and assigns them
 * straight to the fragment's fields, so those fields cannot be private. The fragment has to be
 * injected before it first reads either field, or it finds them unset. The static inject methods
 * each set one field and can be called without a Provider.
 */
package ai.homebase.auxiliary.notification.fragment;

import ai.homebase.essential.di.ApplicationManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationConfigureSettingsFragment_MembersInjector implements MembersInjector<NotificationConfigureSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ApplicationManager> appManagerProvider;

  public NotificationConfigureSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationManager> appManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NotificationConfigureSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationManager> appManagerProvider) {
    return new NotificationConfigureSettingsFragment_MembersInjector(viewModelFactoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NotificationConfigureSettingsFragment instance) {
    // The view model factory is set before the application manager, and each call takes a value
    // from the provider at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectViewModelFactory(NotificationConfigureSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppManager(NotificationConfigureSettingsFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }
}
