/*
 * Supplies an existing HBLockWidgetProvider with six collaborators: the application manager,
 * device service, user preferences, haptic service, Bluetooth credential service and the
 * credential-by-device use case. The providers are captured once, by the constructor or create.
 * Nothing is resolved until injectMembers runs. That method fetches each value and passes it to a
 * static setter that writes the matching field, so the widget provider's fields must be
 * non-private.
 */
package ai.homebase.lockwidget.widget_lock;

import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class HBLockWidgetProvider_MembersInjector implements MembersInjector<HBLockWidgetProvider> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider;

  public HBLockWidgetProvider_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialUseCaseProvider = getTelmetiaCredentialUseCaseProvider;
  }

  /**
   * Returns a new injector on every call. The injector holds the given providers and asks none of
   * them for a value yet.
   */
  public static MembersInjector<HBLockWidgetProvider> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider) {
    return new HBLockWidgetProvider_MembersInjector(appManagerProvider, deviceServiceProvider, userPreferencesProvider, hapticServiceProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialUseCaseProvider);
  }

  @Override
  public void injectMembers(HBLockWidgetProvider instance) {
    // Six get calls run in fixed order each time injectMembers is called. If the credential use
    // case provider throws, the five earlier fields are already set and only that one keeps its
    // old value.
    injectAppManager(instance, appManagerProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredentialUseCase(instance, getTelmetiaCredentialUseCaseProvider.get());
  }

  /**
   * Each setter assigns one field with no checks. A null value is stored as is, and a null
   * instance raises NullPointerException.
   */
  public static void injectAppManager(HBLockWidgetProvider instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDeviceService(HBLockWidgetProvider instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectUserPreferences(HBLockWidgetProvider instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(HBLockWidgetProvider instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectBluetoothCredentialService(HBLockWidgetProvider instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  /**
   * This setter runs last in injectMembers. Once injectMembers returns without error, this field
   * is set along with all five others.
   */
  public static void injectGetTelmetiaCredentialUseCase(HBLockWidgetProvider instance,
      GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialUseCase) {
    instance.getTelmetiaCredentialUseCase = getTelmetiaCredentialUseCase;
  }
}
