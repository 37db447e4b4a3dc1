/*
 * Declares the Dagger component that fills the @Inject members of ten fragment types. It draws on
 * bindings exposed by AppComponent and on four modules that supply view models, network service
 * proxies, the Telmetia database and AppModule. A fragment must be passed to its matching inject
 * overload before its injected fields are read.
 */
package ai.homebase.auxiliary.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerActivity

import dagger.Component

@PerActivity
@Component(
        dependencies = [AppComponent::class],
        modules = [AppModule::class, AuxViewModelModule::class, ApiModule::class, TelmetiaDatabaseModule::class]
)
interface AuxComponent {
    /**
     * Dagger picks the members injector from the declared parameter type, so each fragment class
     * needs its own overload. A subclass passed here would get only the fields declared on this
     * type injected.
     */
    fun inject(fragment: NotificationConfigureSettingsFragment)
    fun inject(fragment: NotificationSettingsFragment)
    fun inject(fragment: AccountFragment)
    fun inject(fragment: ApplicationSettingsFragment)
    fun inject(fragment: LoginHelpMenuFragment)
    fun inject(fragment: UserSessionsFragment)
    fun inject(fragment: PasswordUpdateFragment)
    fun inject(fragment: UserEditFragment)
    fun inject(fragment: UserDebugBleCredFragment)
    fun inject(fragment: UserDebugFragment)
}
