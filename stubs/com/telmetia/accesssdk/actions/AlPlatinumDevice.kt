// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): a BLE lock that takes access payloads. No lock is
// rebuilt here: a connection attempt fails and the device goes back to IDLE.
package com.telmetia.accesssdk.actions

import android.bluetooth.BluetoothDevice
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.models.AlAccessDeviceInfo
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse

class AlPlatinumDevice(
    val bluetoothDevice: BluetoothDevice,
    override val currentDevice: AlAccessDeviceInfo,
) : IAlAccessDevice {

    private var listener: IAlAccessDeviceListener? = null

    override var currentPayloadState: AlPayloadState = AlPayloadState.IDLE
        private set

    override fun setAccessDeviceListener(listener: IAlAccessDeviceListener?) {
        this.listener = listener
    }

    override fun connect() {
        changeState(AlPayloadState.CONNECTING)
        AlCloud.post {
            listener?.onPayloadError(AlException("${currentDevice.name}: the lock could not be reached"))
            changeState(AlPayloadState.IDLE)
        }
    }

    override fun sendPayload(request: AlAccessRequest) {
        if (currentPayloadState != AlPayloadState.CONNECTED) {
            listener?.onPayloadError(AlException("${currentDevice.name}: not connected"))
            return
        }
        changeState(AlPayloadState.ACCESS_FAIL)
    }

    fun disconnect() {
        if (currentPayloadState != AlPayloadState.IDLE) changeState(AlPayloadState.IDLE)
    }

    /** Forgets what was learnt about the device during the session. */
    fun clearDeviceCache() {
        currentPayloadState = AlPayloadState.IDLE
    }

    private fun changeState(state: AlPayloadState) {
        currentPayloadState = state
        listener?.onPayloadStateChange(AlAccessResponse(state))
    }
}
