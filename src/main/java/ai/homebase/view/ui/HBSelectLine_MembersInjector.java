/*
 * Fills the two injected fields of an already constructed HBSelectLine from a pair of Dagger
 * providers, asking each provider once per injectMembers call and writing the results directly
 * into the line's fields.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HBSelectLine_MembersInjector implements MembersInjector<HBSelectLine> {
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HBSelectLine_MembersInjector(Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<HBSelectLine> create(
      Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HBSelectLine_MembersInjector(hapticServiceProvider, compositeDisposableProvider);
  }

  /**
   * The haptic service is obtained and stored first, then the disposable container; a second call
   * asks both providers again and replaces the values set earlier.
   */
  @Override
  public void injectMembers(HBSelectLine instance) {
    injectHapticService(instance, hapticServiceProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Static so one field can be set alone; a null instance throws NullPointerException.
   */
  public static void injectHapticService(HBSelectLine instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectCompositeDisposable(HBSelectLine instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
