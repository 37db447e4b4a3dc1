/*
 * Supplies InstallLockVM through Dagger's Factory interface. The view model needs no dependencies,
 * so one shared factory object answers every request.
 */
package ai.homebase.installer.ui.install.lock.vm;

import dagger.internal.Factory;

public final class InstallLockVM_Factory implements Factory<InstallLockVM> {
  @Override
  public InstallLockVM get() {
    return newInstance();
  }

  public static InstallLockVM_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the same factory object comes back
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static InstallLockVM newInstance() {
    return new InstallLockVM();
  }

  private static final class InstanceHolder {
    private static final InstallLockVM_Factory INSTANCE = new InstallLockVM_Factory();
  }
}
