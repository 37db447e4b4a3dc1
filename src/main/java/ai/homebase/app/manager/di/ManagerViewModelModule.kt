/*
 * Adds nine view models to a Dagger multibound map keyed by their class. Each @Binds method maps a
 * concrete view-model type to the ViewModel base, and Dagger generates the entries, so no method
 * has a body. Any component that installs this module must be able to construct every listed view
 * model.
 */
package ai.homebase.app.manager.di

import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel
import ai.homebase.app.manager.ui.main.notification.NotificationVM
import ai.homebase.app.manager.ui.people.ArchivedVM
import ai.homebase.app.manager.ui.people.PeopleVM
import ai.homebase.app.manager.ui.people.ResidentVM
import ai.homebase.app.manager.ui.people.StaffVM
import ai.homebase.auxiliary.ui.location.LocationVM
import ai.homebase.essential.di.ViewModelBaseModule
import ai.homebase.essential.di.ViewModelKey
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.lock.vm.BLECredentialVM

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Including ViewModelBaseModule installs its bindings wherever this module is installed, so
 * components do not need to list it themselves.
 */
@Module(includes = [(ViewModelBaseModule::class)])
abstract class ManagerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PeopleVM::class)
    internal abstract fun bindPeopleVM(viewModel: PeopleVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResidentVM::class)
    internal abstract fun bindResidentVM(viewModel: ResidentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StaffVM::class)
    internal abstract fun bindStaffVM(viewModel: StaffVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArchivedVM::class)
    internal abstract fun bindArchivedVM(viewModel: ArchivedVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationVM::class)
    internal abstract fun bindNotificationVM(viewModel: NotificationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationVM::class)
    internal abstract fun bindLocationVM(viewModel: LocationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    internal abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BLECredentialVM::class)
    internal abstract fun bindBLECredentialVM(viewModel: BLECredentialVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BuildingDeviceViewModel::class)
    internal abstract fun bindBuildingDeviceViewModel(viewModel: BuildingDeviceViewModel): ViewModel
}
