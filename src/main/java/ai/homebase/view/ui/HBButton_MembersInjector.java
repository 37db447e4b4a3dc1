/*
 * Fills the two injected fields of an already constructed HBButton from a pair of Dagger
 * providers, asking each provider once per injectMembers call and writing the results straight
 * into the button's fields.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HBButton_MembersInjector implements MembersInjector<HBButton> {
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HBButton_MembersInjector(Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<HBButton> create(
      Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HBButton_MembersInjector(hapticServiceProvider, compositeDisposableProvider);
  }

  /**
   * The haptic service is fetched and set before the disposable container; each call asks both
   * providers again, so injecting twice overwrites both fields with whatever the providers return
   * at that moment.
   */
  @Override
  public void injectMembers(HBButton instance) {
    injectHapticService(instance, hapticServiceProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Plain field write with no null check; a null instance throws NullPointerException.
   */
  public static void injectHapticService(HBButton instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectCompositeDisposable(HBButton instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
