/*
 * Declares the Dagger graph for the installer screens. It is scoped per activity, takes app-wide
 * objects from AppComponent, and assembles view model bindings and network APIs from its modules.
 * Each inject method fills the @Inject fields of one fragment type. Fragments reach the component
 * through their activity via getInstallerComponent, then call the matching inject before using any
 * injected member.
 */
package ai.homebase.installer.di

import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.installer.ui.telmetia.firmware.BleFirmwareUpdateFragment
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListFragment
import ai.homebase.installer.ui.device.fragment.DeviceAccessFragment
import ai.homebase.installer.ui.device.fragment.DeviceInfoFragment
import ai.homebase.installer.ui.install.TelmetiaInstallShortcutMenuFragment
import ai.homebase.installer.ui.install.InstallCompleteFragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallFragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep1Fragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep2Fragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep3Fragment
import ai.homebase.installer.ui.unit.fragment.DeviceAssignFragment
import ai.homebase.installer.ui.unit.fragment.DeviceListFragment
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment
import ai.homebase.installer.ui.unit.fragment.UnitListFragment

import dagger.Component

/**
 * The [Component] for the installer module,
 * to inject its fragments with DI
 */
@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppModule::class,
        InstallerViewModelModule::class,
        ApiModule::class,
        InstallerApiModule::class,
    ]
)
/**
 * Dagger chooses the inject overload by the static type passed, so a fragment subclass with no
 * overload of its own gets only the fields known to the declared type's overload.
 */
interface InstallerComponent {
    // region Fragment

    // telmetia/firmware
    fun inject(fragment: BleFirmwareUpdateFragment)
    fun inject(fragment: FirmwareListFragment)

    // device_access
    fun inject(fragment: DeviceAccessFragment)

    // device_info
    fun inject(fragment: DeviceInfoFragment)

    // install
    fun inject(fragment: TelmetiaInstallShortcutMenuFragment)
    fun inject(fragment: InstallCompleteFragment)

    // install/lock
    fun inject(fragment: TelmetiaInstallFragment)
    fun inject(fragment: TelmetiaInstallStep1Fragment)
    fun inject(fragment: TelmetiaInstallStep2Fragment)
    fun inject(fragment: TelmetiaInstallStep3Fragment)

    // unit
    fun inject(fragment: DeviceAssignFragment)
    fun inject(fragment: DeviceListFragment)
    fun inject(fragment: UnitInfoFragment)
    fun inject(fragment: UnitListFragment)

    // endregion
}
