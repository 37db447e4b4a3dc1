/*
 * Dagger factory that builds UCFetchPeople objects: get() pulls a PeopleAPI from the held provider
 * and hands it to newInstance, which constructs a fresh use case on every call.
 */
package ai.homebase.app.manager.usecase;

import ai.homebase.auxiliary.network.api.PeopleAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCFetchPeople_Factory implements Factory<UCFetchPeople> {
  private final Provider<PeopleAPI> peopleAPIProvider;

  public UCFetchPeople_Factory(Provider<PeopleAPI> peopleAPIProvider) {
    this.peopleAPIProvider = peopleAPIProvider;
  }

  @Override
  public UCFetchPeople get() {
    // The provider is queried on each call rather than once at construction.
    return newInstance(peopleAPIProvider.get());
  }

  public static UCFetchPeople_Factory create(Provider<PeopleAPI> peopleAPIProvider) {
    return new UCFetchPeople_Factory(peopleAPIProvider);
  }

  public static UCFetchPeople newInstance(PeopleAPI peopleAPI) {
    return new UCFetchPeople(peopleAPI);
  }
}
