/*
 * Puts LockWidgetSetupViewModel into the ViewModel map under its class key. The factory from
 * ViewModelBaseModule can then create it when a setup fragment asks ViewModelProvider for that
 * class.
 */
package ai.homebase.lockwidget.di

import ai.homebase.essential.di.ViewModelBaseModule
import ai.homebase.essential.di.ViewModelKey
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
abstract class AccessWidgetViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LockWidgetSetupViewModel::class)
    internal abstract fun bindLockWidgetSetupViewModel(viewModel: LockWidgetSetupViewModel): ViewModel

}
