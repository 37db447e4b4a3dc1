/*
 * Dagger factory for UserEditViewModel: get draws a UserService and a LoginService from the
 * providers passed to create and gives them to newInstance, which calls the constructor.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditViewModel_Factory implements Factory<UserEditViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<LoginService> loginApiProvider;

  public UserEditViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<LoginService> loginApiProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public UserEditViewModel get() {
    // Values are passed in constructor order, user service then login service, and drawn afresh on
    // each call, so each get builds a new view model.
    return newInstance(userServiceProvider.get(), loginApiProvider.get());
  }

  public static UserEditViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<LoginService> loginApiProvider) {
    return new UserEditViewModel_Factory(userServiceProvider, loginApiProvider);
  }

  public static UserEditViewModel newInstance(UserService userService, LoginService loginApi) {
    return new UserEditViewModel(userService, loginApi);
  }
}
