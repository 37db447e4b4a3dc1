/*
 * Fills the two injected fields of an already constructed HBModalItem from a pair of Dagger
 * providers, asking each provider once per injectMembers call and writing the results directly
 * into the item's fields.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HBModalItem_MembersInjector implements MembersInjector<HBModalItem> {
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HBModalItem_MembersInjector(Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<HBModalItem> create(
      Provider<HapticService> hapticServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HBModalItem_MembersInjector(hapticServiceProvider, compositeDisposableProvider);
  }

  /**
   * The haptic service is resolved and assigned first, then the disposable container; repeating
   * the call asks both providers again and replaces whatever the item held before.
   */
  @Override
  public void injectMembers(HBModalItem instance) {
    injectHapticService(instance, hapticServiceProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Bare assignment usable without providers; a null instance throws NullPointerException.
   */
  public static void injectHapticService(HBModalItem instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectCompositeDisposable(HBModalItem instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
