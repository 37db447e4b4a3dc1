/*
 * Fills the two injected fields of an already constructed HBPillButton from a pair of Dagger
 * providers, asking each provider once per injectMembers call and writing the results directly
 * into the pill button's fields.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HBPillButton_MembersInjector implements MembersInjector<HBPillButton> {
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HBPillButton_MembersInjector(Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<HBPillButton> create(
      Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HBPillButton_MembersInjector(hapticServiceProvider, compositeDisposableProvider);
  }

  /**
   * The haptic service is resolved and assigned before the disposable container; calling again
   * asks both providers anew and overwrites both previously injected values.
   */
  @Override
  public void injectMembers(HBPillButton instance) {
    injectHapticService(instance, hapticServiceProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Direct field write with no checks; passing a null instance throws NullPointerException.
   */
  public static void injectHapticService(HBPillButton instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectCompositeDisposable(HBPillButton instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
