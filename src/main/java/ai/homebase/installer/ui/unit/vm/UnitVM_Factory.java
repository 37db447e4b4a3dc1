/*
 * Produces UnitVM instances that wrap a UCGetUnitHub use case. get() resolves the use case from
 * the stored provider and delegates to newInstance, and newInstance can also be called directly
 * when a use case is already at hand.
 */
package ai.homebase.installer.ui.unit.vm;

import ai.homebase.installer.usecase.UCGetUnitHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitVM_Factory implements Factory<UnitVM> {
  private final Provider<UCGetUnitHub> ucGetUnitHubProvider;

  public UnitVM_Factory(Provider<UCGetUnitHub> ucGetUnitHubProvider) {
    this.ucGetUnitHubProvider = ucGetUnitHubProvider;
  }

  @Override
  public UnitVM get() {
    // No caching happens here: each call builds a new UnitVM.
    return newInstance(ucGetUnitHubProvider.get());
  }

  public static UnitVM_Factory create(Provider<UCGetUnitHub> ucGetUnitHubProvider) {
    return new UnitVM_Factory(ucGetUnitHubProvider);
  }

  public static UnitVM newInstance(UCGetUnitHub ucGetUnitHub) {
    return new UnitVM(ucGetUnitHub);
  }
}
