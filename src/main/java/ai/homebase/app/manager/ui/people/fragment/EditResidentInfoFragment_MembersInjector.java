/*
 * Gives an EditResidentInfoFragment its ApplicationManager once the fragment exists. The only
 * dependency is held as a provider, and injectMembers resolves it and passes it to
 * injectAppManager, which writes the appManager field.
 */
package ai.homebase.app.manager.ui.people.fragment;

import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditResidentInfoFragment_MembersInjector implements MembersInjector<EditResidentInfoFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  public EditResidentInfoFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<EditResidentInfoFragment> create(
      Provider<ApplicationManager> appManagerProvider) {
    return new EditResidentInfoFragment_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(EditResidentInfoFragment instance) {
    // The provider is asked on each call, so the fragment gets whatever instance the provider
    // returns at that moment.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(EditResidentInfoFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }
}
