/*
 * Supplies LockServiceAuthInterceptor objects for dependency injection. Each get() takes an
 * ApplicationManager from the stored provider and constructs a new interceptor with it. create
 * builds the factory around a provider, and newInstance constructs the interceptor from an
 * ApplicationManager already in hand.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.essential.di.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockServiceAuthInterceptor_Factory implements Factory<LockServiceAuthInterceptor> {
  private final Provider<ApplicationManager> appManagerProvider;

  public LockServiceAuthInterceptor_Factory(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LockServiceAuthInterceptor get() {
    return newInstance(appManagerProvider.get());
  }

  public static LockServiceAuthInterceptor_Factory create(Provider<ApplicationManager> appManagerProvider) {
    return new LockServiceAuthInterceptor_Factory(appManagerProvider);
  }

  public static LockServiceAuthInterceptor newInstance(ApplicationManager appManager) {
    return new LockServiceAuthInterceptor(appManager);
  }
}
