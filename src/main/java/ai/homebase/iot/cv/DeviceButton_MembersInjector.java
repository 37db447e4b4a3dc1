/*
 * Fills a DeviceButton's hapticService field: the injector holds one HapticService Provider, and
 * each injectMembers call fetches a value from it and passes it to the static injectHapticService,
 * which assigns the field and can also be called directly with an instance the caller already
 * holds.
 */
package ai.homebase.iot.cv;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceButton_MembersInjector implements MembersInjector<DeviceButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public DeviceButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<DeviceButton> create(
      Provider<HapticService> hapticServiceProvider) {
    return new DeviceButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(DeviceButton instance) {
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(DeviceButton instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
