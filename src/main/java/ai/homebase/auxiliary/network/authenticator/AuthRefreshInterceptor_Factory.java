/*
 * Supplies AuthRefreshInterceptor objects for dependency injection. get() resolves the
 * ApplicationManager provider at call time and constructs a fresh interceptor on every call.
 * create wraps a provider in a new factory, and newInstance skips providers entirely.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.essential.di.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRefreshInterceptor_Factory implements Factory<AuthRefreshInterceptor> {
  private final Provider<ApplicationManager> appManagerProvider;

  public AuthRefreshInterceptor_Factory(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AuthRefreshInterceptor get() {
    return newInstance(appManagerProvider.get());
  }

  public static AuthRefreshInterceptor_Factory create(Provider<ApplicationManager> appManagerProvider) {
    return new AuthRefreshInterceptor_Factory(appManagerProvider);
  }

  public static AuthRefreshInterceptor newInstance(ApplicationManager appManager) {
    return new AuthRefreshInterceptor(appManager);
  }
}
