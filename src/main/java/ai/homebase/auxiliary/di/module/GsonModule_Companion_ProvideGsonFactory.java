/*
 * Supplies the Gson returned by GsonModule.Companion.provideGson; the factory takes no inputs, so
 * create hands out one shared instance.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(GsonModule.Companion.provideGson());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so that single factory is built
   * lazily and only once under JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final GsonModule_Companion_ProvideGsonFactory INSTANCE = new GsonModule_Companion_ProvideGsonFactory();
  }
}
