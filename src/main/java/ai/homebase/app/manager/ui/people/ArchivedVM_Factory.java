/*
 * Builds ArchivedVM instances from a stored UCFetchPeople provider: get resolves the provider and
 * passes the result to newInstance, which calls the ArchivedVM constructor.
 */
package ai.homebase.app.manager.ui.people;

import ai.homebase.app.manager.usecase.UCFetchPeople;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchivedVM_Factory implements Factory<ArchivedVM> {
  private final Provider<UCFetchPeople> ucFetchPeopleProvider;

  public ArchivedVM_Factory(Provider<UCFetchPeople> ucFetchPeopleProvider) {
    this.ucFetchPeopleProvider = ucFetchPeopleProvider;
  }

  @Override
  public ArchivedVM get() {
    // The provider is asked again on every call and nothing is cached, so each get returns a new
    // ArchivedVM.
    return newInstance(ucFetchPeopleProvider.get());
  }

  public static ArchivedVM_Factory create(Provider<UCFetchPeople> ucFetchPeopleProvider) {
    return new ArchivedVM_Factory(ucFetchPeopleProvider);
  }

  public static ArchivedVM newInstance(UCFetchPeople ucFetchPeople) {
    return new ArchivedVM(ucFetchPeople);
  }
}
