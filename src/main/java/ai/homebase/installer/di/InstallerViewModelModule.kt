/*
 * Contributes installer view models to a Dagger map of ViewModel entries keyed by class, so code
 * holding that map can build any of them by its class. Each @Binds method hands Dagger one view
 * model's injectable class as a ViewModel entry, while the view models' own constructors pull in
 * their dependencies. ViewModelBaseModule is included so its bindings join the same graph.
 */
package ai.homebase.installer.di

import ai.homebase.essential.di.ViewModelBaseModule
import ai.homebase.essential.di.ViewModelKey
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateViewModel
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListViewModel
import ai.homebase.installer.ui.device.vm.DeviceInfoVM
import ai.homebase.installer.ui.install.lock.vm.TelmetiaInstallStep1ViewModel
import ai.homebase.installer.ui.install.lock.vm.InstallLockS2VM
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM
import ai.homebase.installer.ui.unit.vm.BuildingVM
import ai.homebase.installer.ui.unit.vm.UnitVM

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The [Module] for the installer module
 * to bind its [androidx.lifecycle.ViewModel] classes with DI
 */
@Module(
    includes = [
        ViewModelBaseModule::class,
    ]
)
abstract class InstallerViewModelModule {

    /**
     * A view model missing from this list cannot be looked up from the map, even if its
     * constructor is injectable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TelmetiaInstallStep1ViewModel::class)
    internal abstract fun bindTelmetiaInstallStep1ViewModel(viewModel: TelmetiaInstallStep1ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BleFirmwareUpdateViewModel::class)
    internal abstract fun bindBleFirmwareUpdateViewModel(viewModel: BleFirmwareUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BuildingVM::class)
    internal abstract fun bindBuildingVM(viewModel: BuildingVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceInfoVM::class)
    internal abstract fun bindDeviceInfoVM(viewModel: DeviceInfoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FirmwareListViewModel::class)
    internal abstract fun bindFirmwareListViewModel(viewModel: FirmwareListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallLockS2VM::class)
    internal abstract fun bindInstallLockS2VM(viewModel: InstallLockS2VM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallLockVM::class)
    internal abstract fun bindInstallLockVM(viewModel: InstallLockVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnitVM::class)
    internal abstract fun bindUnitVM(viewModel: UnitVM): ViewModel
}
