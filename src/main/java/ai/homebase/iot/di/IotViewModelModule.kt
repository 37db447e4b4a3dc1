/*
 * Adds each IoT view model to a Dagger multibound map of ViewModel bindings, with the class named
 * in @ViewModelKey as the key. The @Binds methods have no body, because Dagger builds each view
 * model through its @Inject constructor and only needs the signature to link it to the map.
 * ViewModelBaseModule is pulled in wherever this module is installed.
 */
package ai.homebase.iot.di

import ai.homebase.essential.di.ViewModelBaseModule
import ai.homebase.essential.di.ViewModelKey
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.climate.ClimateVM
import ai.homebase.iot.device.vm.DeviceLogViewModel
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.light.DeviceNameViewModel
import ai.homebase.iot.light.LightViewModel
import ai.homebase.iot.lock.MultiSyncViewModel
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionViewModel
import ai.homebase.iot.lock.vm.TelmetiaSyncViewModel
import ai.homebase.iot.lock.vm.BLECredentialVM
import ai.homebase.iot.lock.vm.WifiEngageViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBaseModule::class])
internal abstract class IotViewModelModule {
    /**
     * A view model without an entry here can't be found in the map, and two entries with the same
     * key make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClimateVM::class)
    internal abstract fun bindClimateViewModel(viewModel: ClimateVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultiSyncViewModel::class)
    internal abstract fun bindMultiSyncViewModel(viewModel: MultiSyncViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TelmetiaSyncViewModel::class)
    internal abstract fun bindTelmetiaSyncViewModel(viewModel: TelmetiaSyncViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LightViewModel::class)
    internal abstract fun bindLightViewModel(viewModel: LightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClimateShortcutSetupVM::class)
    internal abstract fun bindClimateShortcutViewModel(viewModel: ClimateShortcutSetupVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WifiEngageViewModel::class)
    internal abstract fun bindWifiEngageViewModel(viewModel: WifiEngageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LockSyncOptionViewModel::class)
    internal abstract fun bindLockSyncOptionViewModel(viewModel: LockSyncOptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BLECredentialVM::class)
    internal abstract fun bindBleCredentialViewModel(viewModel: BLECredentialVM): ViewModel

    /**
     * Resolving this entry needs the NoRetry-named DeviceService in the component that installs
     * this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    internal abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    /**
     * Resolving this entry needs DeviceService and UserRoleService bindings in that same
     * component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceLogViewModel::class)
    internal abstract fun bindDeviceLogViewModel(viewModel: DeviceLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceNameViewModel::class)
    internal abstract fun bindDeviceNameViewModel(viewModel: DeviceNameViewModel): ViewModel
}
