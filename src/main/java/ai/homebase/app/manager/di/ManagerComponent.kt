/*
 * Defines the activity-scoped Dagger graph for the manager screens. It takes app-wide bindings
 * from AppComponent, adds the listed modules, and writes them into the injected fields of the
 * login, main, people, location, notification and filter screens. Fragments reach an instance by
 * casting their activity to IManagerComponent. The same graph also creates FragmentComponent
 * children and exposes a view-model factory.
 */
package ai.homebase.app.manager.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.app.manager.ui.access.LockStatusFilterFragment
import ai.homebase.app.manager.ui.account.BuildingListFragment
import ai.homebase.app.manager.ui.location.fragment.LocationInfoFragment
import ai.homebase.app.manager.ui.location.fragment.LocationResourceConfigureFragment
import ai.homebase.app.manager.ui.location.fragment.LocationSettingFragment
import ai.homebase.app.manager.ui.location.fragment.LocationSettingListFragment
import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.app.manager.ui.login.LoginFragment
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.app.manager.ui.main.fragment.AccessListFragment
import ai.homebase.app.manager.ui.main.fragment.MainFragment
import ai.homebase.app.manager.ui.main.fragment.MoreFragment
import ai.homebase.app.manager.ui.main.notification.NotificationBuildingFilterFragment
import ai.homebase.app.manager.ui.main.notification.NotificationFragment
import ai.homebase.app.manager.ui.main.notification.NotificationTypeFilterFragment
import ai.homebase.app.manager.ui.people.fragment.ArchivedFragment
import ai.homebase.app.manager.ui.people.fragment.ArchivedStaffInformationFragment
import ai.homebase.app.manager.ui.people.fragment.CommunityFilterFragment
import ai.homebase.app.manager.ui.people.fragment.EditResidentInfoFragment
import ai.homebase.app.manager.ui.people.fragment.PeopleFragment
import ai.homebase.app.manager.ui.people.fragment.ResidentFragment
import ai.homebase.app.manager.ui.people.fragment.ResidentInformationFragment
import ai.homebase.app.manager.ui.people.fragment.StaffFragment
import ai.homebase.app.manager.ui.people.fragment.StaffInformationFragment
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [AppModule::class, ManagerModule::class, ManagerViewModelModule::class, ActivityModule::class, ApiModule::class, TelmetiaDatabaseModule::class]
)
interface ManagerComponent {
    fun inject(activity: LoginActivity)
    fun inject(fragment: LoginFragment)

    fun inject(fragment: MainFragment)
    fun inject(fragment: MoreFragment)
    fun inject(fragment: PeopleFragment)
    fun inject(fragment: ResidentFragment)
    fun inject(fragment: StaffFragment)
    fun inject(fragment: ArchivedFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(fragment: NotificationBuildingFilterFragment)
    fun inject(fragment: LocationInfoFragment)
    fun inject(fragment: LocationSettingFragment)
    fun inject(fragment: LocationSettingListFragment)
    fun inject(fragment: ArchivedStaffInformationFragment)
    fun inject(fragment: EditResidentInfoFragment)
    fun inject(fragment: LocationResourceConfigureFragment)
    fun inject(activity: MainActivity)
    fun inject(fragment: LockStatusFilterFragment)
    fun inject(fragment: CommunityFilterFragment)
    fun inject(fragment: NotificationTypeFilterFragment)
    fun inject(fragment: ResidentInformationFragment)
    fun inject(fragment: StaffInformationFragment)
    fun inject(fragment: AccessListFragment)
    fun inject(fragment: BuildingListFragment)
    /**
     * Each call returns a new FragmentComponent. As a subcomponent it can use this graph's
     * bindings, including PerActivity-scoped instances that it shares with this component.
     */
    fun fragmentComponent(): FragmentComponent

    /**
     * The view-model factory over this component's view-model map, for the screens whose view
     * model has an injected constructor.
     */
    fun viewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory
}
