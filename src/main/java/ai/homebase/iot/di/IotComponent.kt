/*
 * Declares the Dagger component that injects the IoT screens: appliance controls, climate, device
 * log and selection, lights and the lock and sync fragments. Dagger generates its implementation
 * from the listed modules plus the provision methods of AppComponent, which the code creating the
 * component has to supply. Because it is PerActivity scoped, each built component keeps its own
 * scoped instances, and fragments injected by the same component instance share them.
 */
package ai.homebase.iot.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.iot.appliance.LGRemoteBottomFragment
import ai.homebase.iot.appliance.fragment.DishwasherControlFragment
import ai.homebase.iot.appliance.fragment.DryerControlFragment
import ai.homebase.iot.appliance.fragment.RefrigeratorControlFragment
import ai.homebase.iot.appliance.fragment.WasherControlFragment
import ai.homebase.iot.climate.fragment.ClimateFragment
import ai.homebase.iot.climate.fragment.ClimateShortcutFragment
import ai.homebase.iot.climate.fragment.ClimateShortcutSetupFragment
import ai.homebase.iot.device.DeviceLogFragment
import ai.homebase.iot.device.DeviceVisibleMultiSelectFragment
import ai.homebase.iot.light.DeviceRenameDialogFragment
import ai.homebase.iot.light.LightColorControlFragment
import ai.homebase.iot.light.LightControlFragment
import ai.homebase.iot.lock.MultiSyncFragment
import ai.homebase.iot.lock.MultiSyncSettingsFragment
import ai.homebase.iot.lock.fragment.TelmetiaSyncFragment
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.lock.fragment.splitscreen.LockSupportMenuFragment
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment
import dagger.Component

/**
 * This component is per-activity scoped. It takes bindings exposed by AppComponent and adds view
 * models, API services and the Telmetia database. A binding must come from one of these sources to
 * be injected here.
 */
@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppModule::class,
        IotViewModelModule::class,
        ApiModule::class,
        TelmetiaDatabaseModule::class
    ]
)
interface IotComponent {
    fun inject(lgRemoteBottomFragment: LGRemoteBottomFragment)
    fun inject(dishwasherControlFragment: DishwasherControlFragment)
    fun inject(dryerControlFragment: DryerControlFragment)
    fun inject(refrigeratorControlFragment: RefrigeratorControlFragment)
    fun inject(washerControlFragment: WasherControlFragment)
    fun inject(climateFragment: ClimateFragment)
    fun inject(climateShortcutFragment: ClimateShortcutFragment)
    fun inject(climateShortcutSetupFragment: ClimateShortcutSetupFragment)
    fun inject(deviceLogFragment: DeviceLogFragment)
    /**
     * The parameter name does not match its type, and Dagger goes only by the type.
     */
    fun inject(deviceMultiSelectFragment: DeviceVisibleMultiSelectFragment)
    fun inject(deviceRenameDialogFragment: DeviceRenameDialogFragment)
    fun inject(lightColorControlFragment: LightColorControlFragment)
    fun inject(lightControlFragment: LightControlFragment)
    fun inject(multiSyncFragment: MultiSyncFragment)
    fun inject(multiSyncSettingsFragment: MultiSyncSettingsFragment)
    fun inject(telmetiaSyncFragment: TelmetiaSyncFragment)
    fun inject(schlageLockControlFragment: SchlageLockControlFragment)
    fun inject(wifiLockControlFragment: WifiLockControlFragment)
    fun inject(lockSupportMenuFragment: LockSupportMenuFragment)
    fun inject(lockSyncOptionFragment: LockSyncOptionFragment)
    fun inject(schlageAuditFragment: SchlageAuditFragment)
    fun inject(schlageDatabaseFragment: SchlageDatabaseFragment)
    fun inject(schlageEngageFragment: SchlageEngageFragment)
    /**
     * Overloads differ only by parameter type, so two methods may not take the same fragment
     * class.
     */
    fun inject(wifiEngageFragment: WifiEngageFragment)
}
