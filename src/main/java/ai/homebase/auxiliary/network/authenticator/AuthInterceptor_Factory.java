/*
 * Builds AuthInterceptor objects for dependency injection. Each get() asks the provider for an
 * ApplicationManager and passes it to a new AuthInterceptor, so repeated calls return separate
 * instances. newInstance builds one directly from a given ApplicationManager without a Provider.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.essential.di.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<ApplicationManager> appManagerProvider;

  public AuthInterceptor_Factory(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(appManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<ApplicationManager> appManagerProvider) {
    return new AuthInterceptor_Factory(appManagerProvider);
  }

  public static AuthInterceptor newInstance(ApplicationManager appManager) {
    return new AuthInterceptor(appManager);
  }
}
