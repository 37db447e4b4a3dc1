/*
 * Declares a fragment-scoped Dagger subcomponent, reached through
 * ManagerComponent.fragmentComponent(), that fills the injected members of three fragments from
 * the listed modules and from whatever bindings the parent graph provides.
 */
package ai.homebase.app.manager.di

import ai.homebase.app.manager.ui.main.fragment.MainFragment
import ai.homebase.app.manager.ui.main.fragment.MoreFragment
import ai.homebase.app.manager.ui.main.notification.NotificationFragment
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [AppModule::class, ManagerViewModelModule::class, ActivityModule::class, ApiModule::class])
interface FragmentComponent {
    fun inject(fragment: MoreFragment)
    fun inject(fragment: MainFragment)
    fun inject(fragment: NotificationFragment)
}
