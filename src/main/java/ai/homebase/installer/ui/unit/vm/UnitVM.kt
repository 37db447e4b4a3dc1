/*
 * Holds the device list of one unit's hub and publishes it as a ViewState. getUnitDevices fills
 * the list through UCGetUnitHub and maps each ApiResult callback to Loading, Failure or Success.
 * The add, update and remove methods then edit that same list in place and publish it again. Every
 * Success built from the field carries the live list, so later edits show through any Success an
 * observer still holds.
 */
package ai.homebase.installer.ui.unit.vm

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.usecase.UCGetUnitHub
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class UnitVM @Inject constructor(
    private val ucGetUnitHub: UCGetUnitHub
) : BaseVM() {

    /* -------------------------------------------------------------------------- */
    /*                             State Management                              **/

    sealed class ViewState {
        class Success(val devices: List<Device>) : ViewState()
        object Failure : ViewState()
        object Loading : ViewState()
    }

    val viewState = MutableLiveData<ViewState>()

    /* -------------------------------------------------------------------------- */
    /*                               Data Elements                               **/

    private var unit: ISpace? = null
    /**
     * This is the local copy of the last fetched devices, and membership checks on it use Device
     * equality.
     */
    private var devices = arrayListOf<Device>()

    fun getUnit() = unit

    /* -------------------------------------------------------------------------- */
    /*                                 Use Cases                                 **/

    fun getUnitDevices(hubId: Int?, adminId: Int) {
        viewState.value = ViewState.Loading

        // The use case reports Failure right away when hubId is null and InProgress after
        // subscribing, and both are mapped here.
        ucGetUnitHub.getHubDevices(hubId, adminId) { result: ApiResult ->
            when (result) {
                is ApiResult.Failure -> viewState.value =
                    ViewState.Failure
                is ApiResult.InProgress -> viewState.value =
                    ViewState.Loading
                is ApiResult.Success<*> -> {
                    val devices = result.value
                    // Only the container type can be checked at runtime, so the elements are taken
                    // to be Device.
                    if (devices is List<*>) {
                        val deviceList = devices as List<Device>
                        // A copy is kept so the edit methods below change their own list, while
                        // this first Success carries the list from the result.
                        this.devices = ArrayList(deviceList)
                        viewState.value = ViewState.Success(deviceList)
                    } else {
                        viewState.value = ViewState.Failure
                    }
                }
            }
        }
    }

    fun updateDevice(device: Device) {
        synchronized(devices) {
            // Removing and then adding moves the matching device to the end and swaps in the new
            // instance. Success is published again even when no match exists.
            if (devices.contains(device)) {
                devices.remove(device)
                devices.add(device)
            }

            viewState.value = ViewState.Success(devices)
        }
    }

    fun addDevice(device: Device) {
        synchronized(devices) {
            if (!devices.contains(device)) {
                devices.add(device)
                viewState.value = ViewState.Success(devices)
            }
        }
    }

    fun removeDevice(device: Device) {
        synchronized(devices) {
            if (devices.contains(device)) {
                devices.remove(device)
                viewState.value = ViewState.Success(devices)
            }
        }
    }
}
