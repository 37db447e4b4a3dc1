/*
 * Supplies PeopleVM instances, which take no dependencies, so create returns one shared factory
 * instead of allocating a new one each time.
 */
package ai.homebase.app.manager.ui.people;

import dagger.internal.Factory;

public final class PeopleVM_Factory implements Factory<PeopleVM> {
  @Override
  public PeopleVM get() {
    return newInstance();
  }

  public static PeopleVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeopleVM newInstance() {
    return new PeopleVM();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final PeopleVM_Factory INSTANCE = new PeopleVM_Factory();
  }
}
