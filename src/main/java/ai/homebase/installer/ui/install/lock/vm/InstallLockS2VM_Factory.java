/*
 * Supplies InstallLockS2VM through Dagger's Factory interface. The view model takes no arguments,
 * so a single shared factory object serves every request.
 */
package ai.homebase.installer.ui.install.lock.vm;

import dagger.internal.Factory;

public final class InstallLockS2VM_Factory implements Factory<InstallLockS2VM> {
  @Override
  public InstallLockS2VM get() {
    return newInstance();
  }

  public static InstallLockS2VM_Factory create() {
    // The JVM creates the holder's instance once, on first access, so every call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static InstallLockS2VM newInstance() {
    return new InstallLockS2VM();
  }

  private static final class InstanceHolder {
    private static final InstallLockS2VM_Factory INSTANCE = new InstallLockS2VM_Factory();
  }
}
