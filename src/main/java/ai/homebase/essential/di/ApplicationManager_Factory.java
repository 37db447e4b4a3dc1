/*
 * Supplies ApplicationManager instances for injection; get() takes a Context from the injected
 * provider on every call.
 */
package ai.homebase.essential.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationManager_Factory implements Factory<ApplicationManager> {
  private final Provider<Context> contextProvider;

  public ApplicationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationManager get() {
    // Each call builds a new manager; any single-instance caching comes from whoever wraps this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static ApplicationManager_Factory create(Provider<Context> contextProvider) {
    return new ApplicationManager_Factory(contextProvider);
  }

  public static ApplicationManager newInstance(Context context) {
    return new ApplicationManager(context);
  }
}
