/*
 * Creates StaffVM instances by pairing a PeopleAPI with a UCFetchPeople use case. Both arrive as
 * providers at construction, and get resolves them on each call and passes them to newInstance,
 * which invokes the StaffVM constructor directly.
 */
package ai.homebase.app.manager.ui.people;

import ai.homebase.app.manager.usecase.UCFetchPeople;
import ai.homebase.auxiliary.network.api.PeopleAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffVM_Factory implements Factory<StaffVM> {
  private final Provider<PeopleAPI> peopleApiProvider;

  private final Provider<UCFetchPeople> ucFetchPeopleProvider;

  public StaffVM_Factory(Provider<PeopleAPI> peopleApiProvider,
      Provider<UCFetchPeople> ucFetchPeopleProvider) {
    this.peopleApiProvider = peopleApiProvider;
    this.ucFetchPeopleProvider = ucFetchPeopleProvider;
  }

  @Override
  public StaffVM get() {
    // newInstance expects the API first and the use case second, which matches the StaffVM
    // constructor.
    return newInstance(peopleApiProvider.get(), ucFetchPeopleProvider.get());
  }

  public static StaffVM_Factory create(Provider<PeopleAPI> peopleApiProvider,
      Provider<UCFetchPeople> ucFetchPeopleProvider) {
    return new StaffVM_Factory(peopleApiProvider, ucFetchPeopleProvider);
  }

  public static StaffVM newInstance(PeopleAPI peopleApi, UCFetchPeople ucFetchPeople) {
    return new StaffVM(peopleApi, ucFetchPeople);
  }
}
