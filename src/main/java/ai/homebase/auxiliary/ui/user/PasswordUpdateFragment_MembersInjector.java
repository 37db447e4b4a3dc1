/*
 * Dagger members injector for PasswordUpdateFragment: injectMembers draws a UserService from the
 * provider kept by create and assigns it to the fragment's userApi field through injectUserApi.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordUpdateFragment_MembersInjector implements MembersInjector<PasswordUpdateFragment> {
  private final Provider<UserService> userApiProvider;

  public PasswordUpdateFragment_MembersInjector(Provider<UserService> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<PasswordUpdateFragment> create(
      Provider<UserService> userApiProvider) {
    return new PasswordUpdateFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PasswordUpdateFragment instance) {
    injectUserApi(instance, userApiProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in the fragment.
   */
  public static void injectUserApi(PasswordUpdateFragment instance, UserService userApi) {
    instance.userApi = userApi;
  }
}
