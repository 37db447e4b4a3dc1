/*
 * Dagger factory for SimpleUserPreferences. Each get() call reads a Context from the held provider
 * at that moment and builds a new instance through newInstance. The static create and newInstance
 * methods let callers build the factory or the object directly.
 */
package ai.homebase.essential.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleUserPreferences_Factory implements Factory<SimpleUserPreferences> {
  private final Provider<Context> contextProvider;

  public SimpleUserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleUserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static SimpleUserPreferences_Factory create(Provider<Context> contextProvider) {
    return new SimpleUserPreferences_Factory(contextProvider);
  }

  public static SimpleUserPreferences newInstance(Context context) {
    return new SimpleUserPreferences(context);
  }
}
