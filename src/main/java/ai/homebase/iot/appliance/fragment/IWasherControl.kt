/*
 * Declares what a washer control screen must provide on top of the FAQ operations it inherits from
 * IDeviceFAQ. That covers state and name display, separate handling for the main washer and the
 * mini module, cycle start and stop dialogs and messages, a progress bar, and navigation to the
 * activity log and maintenance.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Washer
import ai.homebase.auxiliary.model.WasherModule
import ai.homebase.iot.interfaces.IDeviceFAQ

interface IWasherControl : IDeviceFAQ {

    fun setupListeners()

    fun showMiniNotAvailableDialog()

    fun setWasherState(state: String)

    fun setDeviceName(name: String)

    fun updateParentSettings()

    fun showActivityLog(device: Device)

    fun setMiniStateStandBy()

    fun hideMini()

    /**
     * Remaining and completion times arrive as ready-made strings, so implementations only display
     * them.
     */
    fun setWasherStateInProgress(washer: WasherModule, timeRemaining: String, timeComplete: String)

    fun setWasherStatePaused(washer: WasherModule, timeRemaining: String, timeComplete: String)

    fun setMiniStateComplete()

    fun showCreateMaintenance(device: Device)

    fun setMiniStateInProgress(mini: WasherModule, timeComplete: String)

    fun setupDeviceViews(isOn: Boolean, isRemoteEnabled: Boolean)

    fun showProgressBar(isDark: Boolean)

    fun hideProgressBar()

    fun onInvalidUser()

    fun refreshWasherView(isOn: Boolean, isRemoteEnabled: Boolean)

    fun showMiniWasherStartDialog()

    fun showMiniWasherStopDialog()

    fun showStartCycleMessage()

    fun showStopCycleMessage()

    fun updateDevice(washer: Washer)
}
