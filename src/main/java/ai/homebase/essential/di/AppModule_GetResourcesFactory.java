/*
 * Dagger factory that asks the AppModule given to create for its Resources on each get, throwing a
 * NullPointerException through checkNotNullFromProvides if the module ever returns null.
 */
package ai.homebase.essential.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_GetResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return getResources(module);
  }

  public static AppModule_GetResourcesFactory create(AppModule module) {
    return new AppModule_GetResourcesFactory(module);
  }

  public static Resources getResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getResources());
  }
}
