/*
 * Supplies FirmwareListViewModel objects to Dagger, each built from an ApplicationManager and
 * Android Resources. The factory keeps one Provider for each. get fetches both and passes them to
 * newInstance, which always runs the constructor, so no two get calls return the same view model.
 */
package ai.homebase.installer.ui.telmetia.firmware;

import ai.homebase.essential.di.ApplicationManager;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareListViewModel_Factory implements Factory<FirmwareListViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public FirmwareListViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FirmwareListViewModel get() {
    // Java evaluates arguments left to right, so the app manager is fetched first. If its provider
    // throws, Resources is never requested.
    return newInstance(appManagerProvider.get(), resourcesProvider.get());
  }

  public static FirmwareListViewModel_Factory create(
      Provider<ApplicationManager> appManagerProvider, Provider<Resources> resourcesProvider) {
    return new FirmwareListViewModel_Factory(appManagerProvider, resourcesProvider);
  }

  public static FirmwareListViewModel newInstance(ApplicationManager appManager,
      Resources resources) {
    return new FirmwareListViewModel(appManager, resources);
  }
}
