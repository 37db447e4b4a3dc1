/*
 * Supplies AuthenticatorHBRefresh, which needs no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while each get() still builds a new authenticator.
 */
package ai.homebase.auxiliary.network.authenticator;

import dagger.internal.Factory;

public final class AuthenticatorHBRefresh_Factory implements Factory<AuthenticatorHBRefresh> {
  @Override
  public AuthenticatorHBRefresh get() {
    return newInstance();
  }

  public static AuthenticatorHBRefresh_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticatorHBRefresh newInstance() {
    return new AuthenticatorHBRefresh();
  }

  private static final class InstanceHolder {
    private static final AuthenticatorHBRefresh_Factory INSTANCE = new AuthenticatorHBRefresh_Factory();
  }
}
