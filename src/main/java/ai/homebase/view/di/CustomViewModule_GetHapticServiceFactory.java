/*
 * Adapts CustomViewModule.getHapticService to Dagger's Factory interface. create wraps a module
 * instance, and get calls through the static getHapticService, which can also be called directly
 * with any module.
 */
package ai.homebase.view.di;

import ai.homebase.view.services.HapticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory keeps nothing between calls. Each get() asks the module for a new HapticService.
 */
public final class CustomViewModule_GetHapticServiceFactory implements Factory<HapticService> {
  private final CustomViewModule module;

  public CustomViewModule_GetHapticServiceFactory(CustomViewModule module) {
    this.module = module;
  }

  @Override
  public HapticService get() {
    return getHapticService(module);
  }

  public static CustomViewModule_GetHapticServiceFactory create(CustomViewModule module) {
    return new CustomViewModule_GetHapticServiceFactory(module);
  }

  public static HapticService getHapticService(CustomViewModule instance) {
    // If the module's method returns null, this throws a NullPointerException, so the null never
    // reaches the injected member.
    return Preconditions.checkNotNullFromProvides(instance.getHapticService());
  }
}
