// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): a BLE lock that takes access payloads, reached
// through the core library's peripheral (com.telmetia.core), its characteristics named by the GATT profile the app
// ships (raw/gatt_profile): the payload goes to ReadCredential, where the lock answers 1 (access) or 0 (refused).
package com.telmetia.accesssdk.actions

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.util.Base64
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.models.AlAccessDeviceInfo
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.BlePeripheral
import com.telmetia.core.operations.gatt.GattLookup
import com.telmetia.devicecommunication.R

class AlPlatinumDevice(
    val bluetoothDevice: BluetoothDevice,
    override val currentDevice: AlAccessDeviceInfo,
    context: Context,
) : IAlAccessDevice {

    private var listener: IAlAccessDeviceListener? = null

    override var currentPayloadState: AlPayloadState = AlPayloadState.IDLE
        private set

    /** The link to the lock: connected once it listens on ReadCredential for the lock's answer. */
    private val peripheral = object : BlePeripheral(bluetoothDevice, context, false) {
        private val profile = GattLookup().apply { init(context.resources.openRawResource(R.raw.gatt_profile)) }

        override fun getGattLookup(): GattLookup = profile

        override fun onServicesDiscovered(status: Int) {
            if (!writeNotificationDescriptor(CREDENTIAL, true)) failed("the lock takes no payloads")
        }

        override fun onDescriptorWrite(descriptor: BluetoothGattDescriptor, status: Int) {
            changeState(AlPayloadState.CONNECTED)
        }

        override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
            if (characteristic.uuid != profile.getUUID(CREDENTIAL)) return
            changeState(if (characteristic.value.contentEquals(GRANTED)) AlPayloadState.ACCESS_SUCCESS else AlPayloadState.ACCESS_FAIL)
            disconnect(false)
        }

        fun send(payload: ByteArray) = writeCharacteristic(CREDENTIAL, payload, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)

        override fun connectFailed(e: BleException) = failed(e.message)

        override fun disconnected() {
            if (currentPayloadState != AlPayloadState.IDLE) changeState(AlPayloadState.IDLE)
        }

        override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {}

        override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic, status: Int) {}

        override fun onMtuChanged(mtu: Int) {}

        override fun setWaitingAndConnectedState() {}
    }

    override fun setAccessDeviceListener(listener: IAlAccessDeviceListener?) {
        this.listener = listener
    }

    override fun connect() {
        changeState(AlPayloadState.CONNECTING)
        peripheral.connect(0)
    }

    /** Writes the payload's data (Base64) to the lock, whose answer ends the access. */
    override fun sendPayload(request: AlAccessRequest) {
        if (currentPayloadState != AlPayloadState.CONNECTED) {
            listener?.onPayloadError(AlException("${currentDevice.name}: not connected"))
            return
        }
        val data = request.payload?.data
        if (data == null || !peripheral.send(Base64.decode(data, Base64.NO_WRAP))) failed("the payload could not be sent")
    }

    fun disconnect() {
        peripheral.disconnect(false)
        if (currentPayloadState != AlPayloadState.IDLE) changeState(AlPayloadState.IDLE)
    }

    /** Forgets what was learnt about the device during the session. */
    fun clearDeviceCache() {
        currentPayloadState = AlPayloadState.IDLE
    }

    private fun failed(reason: String?) {
        listener?.onPayloadError(AlException("${currentDevice.name}: $reason"))
        changeState(AlPayloadState.IDLE)
    }

    private fun changeState(state: AlPayloadState) {
        currentPayloadState = state
        listener?.onPayloadStateChange(AlAccessResponse(state))
    }

    private companion object {
        const val CREDENTIAL = "ReadCredential"
        val GRANTED = byteArrayOf(0x01)
    }
}
