/*
 * Gives out one shared factory from create and a new ClimateShortcutSetupVM from each get, built
 * with no injected fields.
 */
package ai.homebase.iot.climate;

import dagger.internal.Factory;

public final class ClimateShortcutSetupVM_Factory implements Factory<ClimateShortcutSetupVM> {
  @Override
  public ClimateShortcutSetupVM get() {
    return newInstance();
  }

  public static ClimateShortcutSetupVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClimateShortcutSetupVM newInstance() {
    return new ClimateShortcutSetupVM();
  }

  /**
   * The JVM builds INSTANCE the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ClimateShortcutSetupVM_Factory INSTANCE = new ClimateShortcutSetupVM_Factory();
  }
}
