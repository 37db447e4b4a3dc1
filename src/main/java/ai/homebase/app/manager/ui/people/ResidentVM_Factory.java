/*
 * Creates ResidentVM instances from two providers, one for UCFetchPeople and one for
 * UCUpdateResident. get resolves both and hands them to newInstance, the one place the ResidentVM
 * constructor is called here.
 */
package ai.homebase.app.manager.ui.people;

import ai.homebase.app.manager.usecase.UCFetchPeople;
import ai.homebase.app.manager.usecase.UCUpdateResident;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentVM_Factory implements Factory<ResidentVM> {
  private final Provider<UCFetchPeople> ucFetchPeopleProvider;

  private final Provider<UCUpdateResident> ucUpdateResidentProvider;

  public ResidentVM_Factory(Provider<UCFetchPeople> ucFetchPeopleProvider,
      Provider<UCUpdateResident> ucUpdateResidentProvider) {
    this.ucFetchPeopleProvider = ucFetchPeopleProvider;
    this.ucUpdateResidentProvider = ucUpdateResidentProvider;
  }

  @Override
  public ResidentVM get() {
    // The providers are queried in constructor-argument order, the fetch use case first and then
    // the update use case, and since get keeps no cache each call builds a new ResidentVM.
    return newInstance(ucFetchPeopleProvider.get(), ucUpdateResidentProvider.get());
  }

  public static ResidentVM_Factory create(Provider<UCFetchPeople> ucFetchPeopleProvider,
      Provider<UCUpdateResident> ucUpdateResidentProvider) {
    return new ResidentVM_Factory(ucFetchPeopleProvider, ucUpdateResidentProvider);
  }

  public static ResidentVM newInstance(UCFetchPeople ucFetchPeople,
      UCUpdateResident ucUpdateResident) {
    return new ResidentVM(ucFetchPeople, ucUpdateResident);
  }
}
