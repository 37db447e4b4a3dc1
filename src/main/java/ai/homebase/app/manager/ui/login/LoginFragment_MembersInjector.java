/*
 * Injects the LoginService into LoginFragment's loginApi field, taken from the stored provider on
 * each injectMembers call.
 */
package ai.homebase.app.manager.ui.login;

import ai.homebase.auxiliary.network.api.LoginService;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginService> loginApiProvider;

  public LoginFragment_MembersInjector(Provider<LoginService> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginService> loginApiProvider) {
    return new LoginFragment_MembersInjector(loginApiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectLoginApi(instance, loginApiProvider.get());
  }

  // The Named Login qualifier marks which LoginService binding feeds this setter; a component
  // needs a binding under that name, not just an unqualified LoginService.
  @Named("Login")
  public static void injectLoginApi(LoginFragment instance, LoginService loginApi) {
    instance.loginApi = loginApi;
  }
}
