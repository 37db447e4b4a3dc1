/*
 * Dagger factory for UCUpdateResident: create wraps a PeopleAPI provider, and each get() asks that
 * provider for an API and passes it through newInstance to build a new use case.
 */
package ai.homebase.app.manager.usecase;

import ai.homebase.auxiliary.network.api.PeopleAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCUpdateResident_Factory implements Factory<UCUpdateResident> {
  private final Provider<PeopleAPI> peopleApiProvider;

  public UCUpdateResident_Factory(Provider<PeopleAPI> peopleApiProvider) {
    this.peopleApiProvider = peopleApiProvider;
  }

  @Override
  public UCUpdateResident get() {
    return newInstance(peopleApiProvider.get());
  }

  public static UCUpdateResident_Factory create(Provider<PeopleAPI> peopleApiProvider) {
    return new UCUpdateResident_Factory(peopleApiProvider);
  }

  /**
   * Static, so a caller that already holds a PeopleAPI can build the use case without a provider.
   */
  public static UCUpdateResident newInstance(PeopleAPI peopleApi) {
    return new UCUpdateResident(peopleApi);
  }
}
