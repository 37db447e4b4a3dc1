/*
 * Dagger factory that produces a CompositeDisposable from the module's getDisposable method and
 * rejects a null result. get forwards to the static helper, which the component also calls
 * directly.
 */
package ai.homebase.view.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CustomViewModule_GetDisposableFactory implements Factory<CompositeDisposable> {
  private final CustomViewModule module;

  public CustomViewModule_GetDisposableFactory(CustomViewModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return getDisposable(module);
  }

  public static CustomViewModule_GetDisposableFactory create(CustomViewModule module) {
    return new CustomViewModule_GetDisposableFactory(module);
  }

  public static CompositeDisposable getDisposable(CustomViewModule instance) {
    // Each call asks the module again. Nothing here caches the result, so any caching is up to the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.getDisposable());
  }
}
