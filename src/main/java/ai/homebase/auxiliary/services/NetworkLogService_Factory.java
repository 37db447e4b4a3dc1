/*
 * Dagger factory for NetworkLogService, which needs no dependencies, so create returns one shared
 * factory held lazily by InstanceHolder while get builds a new service each time.
 */
package ai.homebase.auxiliary.services;

import dagger.internal.Factory;

public final class NetworkLogService_Factory implements Factory<NetworkLogService> {
  @Override
  public NetworkLogService get() {
    return newInstance();
  }

  public static NetworkLogService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkLogService newInstance() {
    return new NetworkLogService();
  }

  private static final class InstanceHolder {
    private static final NetworkLogService_Factory INSTANCE = new NetworkLogService_Factory();
  }
}
