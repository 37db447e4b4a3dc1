/*
 * Fills eight dependency fields of a SchlageEngageFragment after the fragment already exists, so
 * the fragment receives them by field assignment rather than through its constructor. The injector
 * holds one Provider per field from construction onward. Every injectMembers call asks each
 * provider for a value with get() and hands that value to the matching static setter. The static
 * setters write one field each and can be called on their own, so code that already holds a value
 * can set that single field without any provider. Callers must run injectMembers before the
 * fragment reads any of these fields, since nothing else here sets them.
 */
package ai.homebase.iot.lock.fragment.splitscreen;

import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageEngageFragment_MembersInjector implements MembersInjector<SchlageEngageFragment> {
  /**
   * The providers are kept rather than their values, so each injectMembers call fetches fresh
   * values through get(); whether those are new or shared objects depends on the provider passed
   * in.
   */
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider;

  private final Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider;

  /**
   * Stores the eight providers in parameter order without calling any of them, so nothing is
   * resolved until injectMembers runs.
   */
  public SchlageEngageFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialUCProvider = getTelmetiaCredentialUCProvider;
    this.deleteTelmetiaCredentialUCProvider = deleteTelmetiaCredentialUCProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new injector on every call
   * rather than a cached one.
   */
  public static MembersInjector<SchlageEngageFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider) {
    return new SchlageEngageFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider, userPreferencesProvider, hapticServiceProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialUCProvider, deleteTelmetiaCredentialUCProvider);
  }

  @Override
  public void injectMembers(SchlageEngageFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUCProvider.get());
    injectDeleteTelmetiaCredentialUC(instance, deleteTelmetiaCredentialUCProvider.get());
  }

  /**
   * Assigns the field directly, which requires the fragment's field to be visible from this
   * package and therefore not private; every setter below follows the same pattern.
   */
  public static void injectAppManager(SchlageEngageFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(SchlageEngageFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(SchlageEngageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageEngageFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(SchlageEngageFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectBluetoothCredentialService(SchlageEngageFragment instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  public static void injectGetTelmetiaCredentialUC(SchlageEngageFragment instance,
      GetTelmetiaCredentialUseCase getTelmetiaCredentialUC) {
    instance.getTelmetiaCredentialUC = getTelmetiaCredentialUC;
  }

  /**
   * Like every setter here, this stores the argument as given with no null check, and calling it
   * again replaces the earlier value.
   */
  public static void injectDeleteTelmetiaCredentialUC(SchlageEngageFragment instance,
      DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUC) {
    instance.deleteTelmetiaCredentialUC = deleteTelmetiaCredentialUC;
  }
}
