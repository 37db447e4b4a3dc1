/*
 * Dagger factory that supplies the Telmetia database from the module's provider method and rejects
 * a null result.
 */
package ai.homebase.telmetia.cache.di;

import ai.homebase.telmetia.cache.TelmetiaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory implements Factory<TelmetiaDatabase> {
  private final TelmetiaDatabaseModule module;

  public TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory(TelmetiaDatabaseModule module) {
    this.module = module;
  }

  @Override
  public TelmetiaDatabase get() {
    return getTelmetiaDatabase(module);
  }

  public static TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory create(
      TelmetiaDatabaseModule module) {
    return new TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory(module);
  }

  // get() delegates here, so every call invokes the module method again, and this class does no
  // caching.
  public static TelmetiaDatabase getTelmetiaDatabase(TelmetiaDatabaseModule instance) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getTelmetiaDatabase());
  }
}
