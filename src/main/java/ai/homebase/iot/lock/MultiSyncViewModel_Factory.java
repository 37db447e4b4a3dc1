/*
 * Creates MultiSyncViewModel objects through the no-argument constructor; every get() or
 * newInstance() call returns a new view model.
 */
package ai.homebase.iot.lock;

import dagger.internal.Factory;

public final class MultiSyncViewModel_Factory implements Factory<MultiSyncViewModel> {
  @Override
  public MultiSyncViewModel get() {
    return newInstance();
  }

  public static MultiSyncViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiSyncViewModel newInstance() {
    return new MultiSyncViewModel();
  }

  /**
   * The JVM initializes this holder class once, on first use in create(), so every create() call
   * returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final MultiSyncViewModel_Factory INSTANCE = new MultiSyncViewModel_Factory();
  }
}
