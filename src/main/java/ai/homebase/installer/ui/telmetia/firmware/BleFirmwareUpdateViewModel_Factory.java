/*
 * Supplies BleFirmwareUpdateViewModel objects to Dagger, built from Android Resources. get pulls
 * Resources from the stored Provider and passes them to newInstance. newInstance always calls the
 * constructor, so every get yields a distinct view model, and it can also be called directly when
 * Resources are already at hand.
 */
package ai.homebase.installer.ui.telmetia.firmware;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleFirmwareUpdateViewModel_Factory implements Factory<BleFirmwareUpdateViewModel> {
  private final Provider<Resources> resourcesProvider;

  public BleFirmwareUpdateViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BleFirmwareUpdateViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static BleFirmwareUpdateViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new BleFirmwareUpdateViewModel_Factory(resourcesProvider);
  }

  public static BleFirmwareUpdateViewModel newInstance(Resources resources) {
    return new BleFirmwareUpdateViewModel(resources);
  }
}
