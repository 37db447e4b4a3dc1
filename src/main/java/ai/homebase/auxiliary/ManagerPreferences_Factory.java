/*
 * Dagger factory for ManagerPreferences. get resolves a Context from the provider on each call and
 * builds a new instance; create wraps a provider, and newInstance constructs directly from a
 * Context.
 */
package ai.homebase.auxiliary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerPreferences_Factory implements Factory<ManagerPreferences> {
  private final Provider<Context> contextProvider;

  public ManagerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ManagerPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ManagerPreferences_Factory create(Provider<Context> contextProvider) {
    return new ManagerPreferences_Factory(contextProvider);
  }

  public static ManagerPreferences newInstance(Context context) {
    return new ManagerPreferences(context);
  }
}
