/*
 * Injects five dependencies into an existing LightControlFragment: the application manager, haptic
 * service, view-model factory, light control service and user-role service. Each has its own
 * Provider, stored by the constructor or create in the same argument order. injectMembers resolves
 * every Provider and hands the value to a per-field static setter. The fragment's fields must be
 * reachable from this package, because the setters assign them directly.
 */
package ai.homebase.iot.light;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.iot.services.LightControlService;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances hold no state other than the five Providers, so one injector can be reused for any
 * number of fragments.
 */
public final class LightControlFragment_MembersInjector implements MembersInjector<LightControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LightControlService> lightControlServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public LightControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lightControlServiceProvider = lightControlServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<LightControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new LightControlFragment_MembersInjector(appManagerProvider, hapticServiceProvider, viewModelFactoryProvider, lightControlServiceProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(LightControlFragment instance) {
    // The fields are filled in the order manager, haptic, view-model factory, light control, then
    // user-role. A Provider that throws stops the sequence and leaves the later fields unset.
    injectAppManager(instance, appManagerProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The light control service is a separate field from the view-model factory, so the fragment
    // can reach it without going through a view model.
    injectLightControlService(instance, lightControlServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(LightControlFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The same HapticService type is also given to LightViewModel through its constructor. Whether
   * both receive one object depends on the bindings behind each Provider.
   */
  public static void injectHapticService(LightControlFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectViewModelFactory(LightControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLightControlService(LightControlFragment instance,
      LightControlService lightControlService) {
    instance.lightControlService = lightControlService;
  }

  public static void injectUserRoleService(LightControlFragment instance,
      UserRoleService userRoleService) {
    // This is the last setter called by injectMembers, so after a successful injection every one
    // of the five fields has been assigned.
    instance.userRoleService = userRoleService;
  }
}
