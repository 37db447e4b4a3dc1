/*
 * Registers four view model classes into a Dagger multibound map of ViewModel, keyed through
 * @ViewModelKey by their class. Each @Binds entry tells Dagger to build the concrete type through
 * its injectable constructor and expose it as ViewModel. ViewModelBaseModule is included so its
 * bindings come along with this module.
 */
package ai.homebase.auxiliary.di

import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.location.LocationVM
import ai.homebase.auxiliary.ui.login.SessionViewModel
import ai.homebase.auxiliary.ui.user.UserEditViewModel
import ai.homebase.essential.di.ViewModelBaseModule
import ai.homebase.essential.di.ViewModelKey

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
abstract class AuxViewModelModule {

    /**
     * Adding a view model needs one more entry of this shape. A key repeated in any module of the
     * same component makes Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsVM::class)
    internal abstract fun bindNotificationSettingsVM(viewModel: NotificationSettingsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationVM::class)
    internal abstract fun bindLocationVM(viewModel: LocationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserEditViewModel::class)
    internal abstract fun bindUserEditViewModel(viewModel: UserEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    internal abstract fun bindSessionViewModel(viewModel: SessionViewModel): ViewModel
}
