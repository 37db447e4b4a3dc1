/*
 * Defines the view calls the dishwasher presenter makes; DishwasherControlFragment implements it,
 * and the FAQ entry comes from IDeviceFAQ.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.model.Device
import ai.homebase.iot.interfaces.IDeviceFAQ

interface IDishwasherControl: IDeviceFAQ {
    fun setupListeners()
    fun updateParentSettings()
    fun setDeviceName(name: String)
    /**
     * When doorStatus is left null, the fragment shows only the state text.
     */
    fun setStatus(state: String, doorStatus: String? = null)
    fun setStatusInProgress(endTime: String, timeRemaining: String)
    fun showActivityLog(device: Device)
    fun showCreateMaintenance(device: Device)
}
