/*
 * Fills a ClimateButton's hapticService field: the injector keeps one HapticService Provider, and
 * each injectMembers call fetches a value from it and passes it to the static injectHapticService,
 * which only assigns the field.
 */
package ai.homebase.iot.climate.cv;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClimateButton_MembersInjector implements MembersInjector<ClimateButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public ClimateButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<ClimateButton> create(
      Provider<HapticService> hapticServiceProvider) {
    return new ClimateButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(ClimateButton instance) {
    injectHapticService(instance, hapticServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a HapticService can set the field directly without
   * going through a provider.
   */
  public static void injectHapticService(ClimateButton instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
