/*
 * Dagger members injector for LoginHelpMenuFragment: create keeps the IntercomService provider,
 * and injectMembers draws one service from it and stores it in the fragment through
 * injectIntercomService.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.services.IntercomService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHelpMenuFragment_MembersInjector implements MembersInjector<LoginHelpMenuFragment> {
  private final Provider<IntercomService> intercomServiceProvider;

  public LoginHelpMenuFragment_MembersInjector(Provider<IntercomService> intercomServiceProvider) {
    this.intercomServiceProvider = intercomServiceProvider;
  }

  public static MembersInjector<LoginHelpMenuFragment> create(
      Provider<IntercomService> intercomServiceProvider) {
    return new LoginHelpMenuFragment_MembersInjector(intercomServiceProvider);
  }

  @Override
  public void injectMembers(LoginHelpMenuFragment instance) {
    // Draws from the provider on each injection, so a recreated fragment receives whatever the
    // provider's scope gives it.
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  public static void injectIntercomService(LoginHelpMenuFragment instance, IntercomService intercomService) {
    instance.intercomService = intercomService;
  }
}
