/*
 * Fills the appManager field of an LGRemoteBottomFragment from a Dagger Provider, which is asked
 * for a value on each injectMembers call.
 */
package ai.homebase.iot.appliance;

import ai.homebase.essential.di.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LGRemoteBottomFragment_MembersInjector implements MembersInjector<LGRemoteBottomFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  public LGRemoteBottomFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LGRemoteBottomFragment> create(
      Provider<ApplicationManager> appManagerProvider) {
    return new LGRemoteBottomFragment_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(LGRemoteBottomFragment instance) {
    // Each call reads the provider again, so injecting the same fragment twice overwrites
    // appManager with whatever the provider returns at that moment.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(LGRemoteBottomFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }
}
