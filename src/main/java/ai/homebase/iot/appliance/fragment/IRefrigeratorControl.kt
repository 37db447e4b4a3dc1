/*
 * Defines the view calls for a refrigerator screen. Fridge, freezer, convertible and filter each
 * have their own refresh call, and progress and setting feedback are keyed by RefrigeratorModule.
 * There are also calls to open the temperature picker, the issue report and the activity log.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.model.Convertible
import ai.homebase.auxiliary.model.Filter
import ai.homebase.auxiliary.model.Freezer
import ai.homebase.auxiliary.model.Fridge
import ai.homebase.auxiliary.model.Refrigerator
import ai.homebase.auxiliary.model.RefrigeratorModule
import ai.homebase.auxiliary.model.RefrigeratorProperties
import ai.homebase.iot.interfaces.IDeviceFAQ

interface IRefrigeratorControl: IDeviceFAQ {
    /**
     * The fridge and freezer refresh calls take an isSingle flag; the convertible and filter calls
     * do not.
     */
    fun refreshFridge(device: Fridge, isSingle: Boolean)
    fun refreshFreezer(device: Freezer, isSingle: Boolean)
    fun refreshConvertible(device: Convertible)
    fun refreshFilterStatus(device: Filter)
    /**
     * Unlike the dishwasher and dryer variants, this setupListeners receives the Refrigerator.
     */
    fun setupListeners(device: Refrigerator)
    fun updateParentSettings()
    fun setViewState(properties: RefrigeratorProperties)
    /**
     * The progress bar is shown and hidden per module, so each module's indicator is handled on
     * its own.
     */
    fun showProgressBar(module: RefrigeratorModule)
    fun showSettingUpdate(module: RefrigeratorModule)
    fun showPowerSaveModeUpdate(isEnabled: Boolean)
    fun hideProgressBar(module: RefrigeratorModule)
    fun showSettingsUpdatedFailure()
    fun startTemperaturePicker(module: RefrigeratorModule)
    fun startReportIssue()
    fun onInvalidUser()
    fun setDeviceName(name: String)
    fun startActivityLog(refrigerator: Refrigerator)
}
