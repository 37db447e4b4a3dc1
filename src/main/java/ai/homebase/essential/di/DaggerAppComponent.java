/*
 * Builds the app's injection graph from an AppModule. The Builder requires the module, initialize
 * chains the module's Context provider into the ApplicationManager factory, and getAppManager
 * serves the result.
 */
package ai.homebase.essential.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> getContextProvider;

  private Provider<ApplicationManager> applicationManagerProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
    // DoubleCheck makes the first get() build the manager and every later call return that same
    // instance for the life of this component.
    this.applicationManagerProvider = DoubleCheck.provider(ApplicationManager_Factory.create(getContextProvider));
  }

  @Override
  public ApplicationManager getAppManager() {
    return applicationManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // build() fails if appModule(...) was never called, so the module must be set first.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
