/*
 * Defines the view calls for a dryer screen: a presenter pushes the Dryer and its DryerProperties
 * in, toggles a progress bar, and requests logs, maintenance, FAQ or invalid-user handling.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dryer
import ai.homebase.auxiliary.model.DryerProperties
import ai.homebase.iot.interfaces.IDeviceFAQ

interface IDryerControl: IDeviceFAQ {
    fun setupDeviceViews(dryer: Dryer)
    fun refreshViews(dryer: DryerProperties)
    fun saveDevice(device: Device)
    fun setupListeners()
    /**
     * endTime and timeRemaining are optional and default to null.
     */
    fun refreshViewState(state: String, endTime: String? = null, timeRemaining: String? = null)
    fun updateParentSettings()
    fun showProgressBar(isDark: Boolean)
    fun hideProgressBar()
    fun showActivityLog(device: Device)
    fun showCreateMaintenance(device: Device)
    fun onInvalidUser()
}
