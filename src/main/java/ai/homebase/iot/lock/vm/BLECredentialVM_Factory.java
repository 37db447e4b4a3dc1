/*
 * Builds BLECredentialVM objects through a no-argument constructor and needs no providers. One
 * shared factory object therefore serves every caller, while each get() still returns a new view
 * model.
 */
package ai.homebase.iot.lock.vm;

import dagger.internal.Factory;

public final class BLECredentialVM_Factory implements Factory<BLECredentialVM> {
  @Override
  public BLECredentialVM get() {
    return newInstance();
  }

  public static BLECredentialVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BLECredentialVM newInstance() {
    return new BLECredentialVM();
  }

  /**
   * The JVM runs this class's initializer once, on the first read of INSTANCE in create().
   */
  private static final class InstanceHolder {
    private static final BLECredentialVM_Factory INSTANCE = new BLECredentialVM_Factory();
  }
}
