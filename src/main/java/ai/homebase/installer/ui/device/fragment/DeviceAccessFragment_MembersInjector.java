/*
 * Sets the ucToggleDeviceAccess field of a DeviceAccessFragment from a Dagger Provider. The
 * injector keeps the provider, and each injectMembers call fetches one UCToggleDeviceAccess and
 * hands it to the static setter, which callers can also use on its own.
 */
package ai.homebase.installer.ui.device.fragment;

import ai.homebase.installer.usecase.UCToggleDeviceAccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAccessFragment_MembersInjector implements MembersInjector<DeviceAccessFragment> {
  private final Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider;

  public DeviceAccessFragment_MembersInjector(
      Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider) {
    this.ucToggleDeviceAccessProvider = ucToggleDeviceAccessProvider;
  }

  public static MembersInjector<DeviceAccessFragment> create(
      Provider<UCToggleDeviceAccess> ucToggleDeviceAccessProvider) {
    return new DeviceAccessFragment_MembersInjector(ucToggleDeviceAccessProvider);
  }

  @Override
  public void injectMembers(DeviceAccessFragment instance) {
    injectUcToggleDeviceAccess(instance, ucToggleDeviceAccessProvider.get());
  }

  /**
   * Assigns the value as given, with no null check. The field must stay non-private and visible in
   * this package.
   */
  public static void injectUcToggleDeviceAccess(DeviceAccessFragment instance,
      UCToggleDeviceAccess ucToggleDeviceAccess) {
    instance.ucToggleDeviceAccess = ucToggleDeviceAccess;
  }
}
