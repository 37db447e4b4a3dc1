/*
 * Dagger factory for SessionViewModel: get draws a UserService from the provider passed to create
 * and gives it to newInstance, which calls the constructor, so every get builds a new view model.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SessionViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SessionViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new SessionViewModel_Factory(userServiceProvider);
  }

  public static SessionViewModel newInstance(UserService userService) {
    return new SessionViewModel(userService);
  }
}
