/*
 * Dagger factory for UserRoleService: get draws a UserPreferences and a Gson from the providers
 * passed to create and gives them to newInstance, which calls the constructor.
 */
package ai.homebase.auxiliary.services;

import ai.homebase.auxiliary.UserPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRoleService_Factory implements Factory<UserRoleService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public UserRoleService_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserRoleService get() {
    // Arguments follow the constructor order, preferences first and Gson second; each call builds
    // a new service with freshly drawn values.
    return newInstance(userPreferencesProvider.get(), gsonProvider.get());
  }

  public static UserRoleService_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider) {
    return new UserRoleService_Factory(userPreferencesProvider, gsonProvider);
  }

  public static UserRoleService newInstance(UserPreferences userPreferences, Gson gson) {
    return new UserRoleService(userPreferences, gson);
  }
}
