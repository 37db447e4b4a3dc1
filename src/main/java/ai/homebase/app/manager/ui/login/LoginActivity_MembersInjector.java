/*
 * Injects IntercomService into LoginActivity's intercomService field, getting it from the stored
 * provider each time injectMembers runs. The static setter lets a component assign a value it
 * already holds.
 */
package ai.homebase.app.manager.ui.login;

import ai.homebase.auxiliary.services.IntercomService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IntercomService> intercomServiceProvider;

  public LoginActivity_MembersInjector(Provider<IntercomService> intercomServiceProvider) {
    this.intercomServiceProvider = intercomServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IntercomService> intercomServiceProvider) {
    return new LoginActivity_MembersInjector(intercomServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked once per injection; reuse of one IntercomService across activities
    // depends on that provider.
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  public static void injectIntercomService(LoginActivity instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }
}
