/*
 * Sets the two fields SplashActivity takes by injection, appManager and applicationApi. This
 * happens either through injectMembers with stored providers or through the static setters, which
 * DaggerSplashComponent calls directly with values it already holds.
 */
package ai.homebase.app.manager.ui;

import ai.homebase.essential.di.ApplicationManager;
import ai.homebase.essential.network.ApplicationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ApplicationApi> applicationApiProvider;

  public SplashActivity_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ApplicationApi> applicationApiProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationApiProvider = applicationApiProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ApplicationApi> applicationApiProvider) {
    return new SplashActivity_MembersInjector(appManagerProvider, applicationApiProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider's get runs on every injection, so reuse of one ApplicationManager or
    // ApplicationApi depends on the providers passed to create.
    injectAppManager(instance, appManagerProvider.get());
    injectApplicationApi(instance, applicationApiProvider.get());
  }

  // Assigns the field directly, so the field must be visible to this package; no null check is
  // done here.
  public static void injectAppManager(SplashActivity instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplicationApi(SplashActivity instance,
      ApplicationApi applicationApi) {
    instance.applicationApi = applicationApi;
  }
}
