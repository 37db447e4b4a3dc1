/*
 * Fills five fields of a UserDebugBleCredFragment: user preferences, a Bluetooth credential
 * service, and three use cases that get a Telmetia credential, get its data and delete it. The
 * five providers are stored at construction and are not called until injectMembers runs. Then each
 * provider is asked once for a value, and that value goes to a static setter that writes the
 * fragment field directly. The setters do no checks and can also be called one at a time.
 */
package ai.homebase.auxiliary.ui.user.debug;

import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.BluetoothCredentialService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDebugBleCredFragment_MembersInjector implements MembersInjector<UserDebugBleCredFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider;

  private final Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider;

  private final Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider;

  /**
   * All five parameters have different types, so passing arguments in the wrong order fails to
   * compile instead of putting an object into the wrong field.
   */
  public UserDebugBleCredFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider,
      Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialProvider = getTelmetiaCredentialProvider;
    this.getTelmetiaCredentialDataProvider = getTelmetiaCredentialDataProvider;
    this.deleteTelmetiaCredentialProvider = deleteTelmetiaCredentialProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<UserDebugBleCredFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider,
      Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider) {
    return new UserDebugBleCredFragment_MembersInjector(userPreferencesProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialProvider, getTelmetiaCredentialDataProvider, deleteTelmetiaCredentialProvider);
  }

  @Override
  public void injectMembers(UserDebugBleCredFragment instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredential(instance, getTelmetiaCredentialProvider.get());
    injectGetTelmetiaCredentialData(instance, getTelmetiaCredentialDataProvider.get());
    injectDeleteTelmetiaCredential(instance, deleteTelmetiaCredentialProvider.get());
  }

  public static void injectUserPreferences(UserDebugBleCredFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectBluetoothCredentialService(UserDebugBleCredFragment instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  /**
   * Each of the three use case setters assigns its argument unchanged, so null is stored as given
   * and any earlier value is replaced.
   */
  public static void injectGetTelmetiaCredential(UserDebugBleCredFragment instance,
      GetTelmetiaCredentialUseCase getTelmetiaCredential) {
    instance.getTelmetiaCredential = getTelmetiaCredential;
  }

  public static void injectGetTelmetiaCredentialData(UserDebugBleCredFragment instance,
      GetTelmetiaCredentialDataUseCase getTelmetiaCredentialData) {
    instance.getTelmetiaCredentialData = getTelmetiaCredentialData;
  }

  public static void injectDeleteTelmetiaCredential(UserDebugBleCredFragment instance,
      DeleteTelmetiaCredentialUseCase deleteTelmetiaCredential) {
    instance.deleteTelmetiaCredential = deleteTelmetiaCredential;
  }
}
