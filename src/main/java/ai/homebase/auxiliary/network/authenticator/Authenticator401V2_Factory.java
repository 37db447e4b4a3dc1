/*
 * Supplies Authenticator401V2 objects for dependency injection. The factory keeps three providers,
 * for the network log service, the application manager and the login service, and resolves them
 * only when get() is called. Each call therefore builds a new authenticator from whatever the
 * providers return at that moment. newInstance takes the three dependencies directly.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.services.NetworkLogService;
import ai.homebase.essential.di.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Authenticator401V2_Factory implements Factory<Authenticator401V2> {
  private final Provider<NetworkLogService> logServiceProvider;

  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<LoginService> loginServiceProvider;

  public Authenticator401V2_Factory(Provider<NetworkLogService> logServiceProvider, Provider<ApplicationManager> appManagerProvider, Provider<LoginService> loginServiceProvider) {
    this.logServiceProvider = logServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public Authenticator401V2 get() {
    // The arguments follow the constructor's order: log service, application manager, login
    // service. Swapping two of them would not compile, since their types differ.
    return newInstance(logServiceProvider.get(), appManagerProvider.get(), loginServiceProvider.get());
  }

  public static Authenticator401V2_Factory create(Provider<NetworkLogService> logServiceProvider, Provider<ApplicationManager> appManagerProvider, Provider<LoginService> loginServiceProvider) {
    return new Authenticator401V2_Factory(logServiceProvider, appManagerProvider, loginServiceProvider);
  }

  public static Authenticator401V2 newInstance(NetworkLogService logService, ApplicationManager appManager, LoginService loginService) {
    return new Authenticator401V2(logService, appManager, loginService);
  }
}
