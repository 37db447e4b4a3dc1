package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus

import java.util.ArrayList

/**
 * Interface for the Device Communication's BLE Device Listener.
 */
interface IAlBleDeviceListener {

    /**
     * When you receive this callback, your calling app must refresh the token. A valid token is required to initiate a BLE session with the device.
     */
    fun onTokenRefreshRequired()
    
    /**
     * AP mode has been successfully enabled. The [apNetwork] object contains the details of the network.
     */
    fun onApModeEnabled(device: IAlBleDevice?, apNetwork: AlApNetwork)

    /**
     * Called whenever the state of the payload delivery changes. Connecting to a session opens the payload characteristic and closing the session
     * closes the payload characteristic. A payload has been successfully transferred when this goes from [AlPayloadState.CONNECTED] to [AlPayloadState.IDLE].
     */
    fun onPayloadStateChange(device: IAlBleDevice?, payloadState: AlPayloadState)

    /**
     * Called when an error occurred.
     */
    fun onPayloadError(device: IAlBleDevice?, error: Throwable?)

    /**
     * Reports the status of the request to turn DPS audits on.
     */
    fun onTurnOnDpsAudits(device: IAlBleDevice?, status: AlReadWriteStatus)

    /**
     * Reports the status of the request to turn DPS audits off.
     */
    fun onTurnOffDpsAudits(device: IAlBleDevice?, status: AlReadWriteStatus)

    /**
     * [audits] is a java.util.ArrayList of strings read from the device, passed with the same
     * status type as the other read and write callbacks.
     */
    fun onReadAudits(device: IAlBleDevice?, status: AlReadWriteStatus, audits: ArrayList<String>)

    /**
     * Reports the status of writing a door file to the device.
     */
    fun onWriteDoorFile(device: IAlBleDevice?, status: AlReadWriteStatus)

    fun onDeleteAudits(device: IAlBleDevice?, status: AlReadWriteStatus)

    /**
     * Provides info about the successful parsing of configuration in JSON string format.
     */
    fun onReadConfig(device: IAlBleDevice?, status: AlReadWriteStatus, configJson: String?)

    /**
     * Reports each [AlDbUpdateStatus] stage of a database update started from the server.
     */
    fun onUpdateDatabaseFromServer(device: IAlBleDevice?, status: AlDbUpdateStatus)

    /**
     * Used for firmware updates. Provides the following:
     *
     * [status]
     *
     * [progress]. Current progress in increments.
     *
     * [maxProgress]. The maximum number to consider progress complete.
     *
     * [errorCode]. The error code associated with an error. This is only received when the [status] is [AlFirmwareUpdateStatus.ERROR].
     */
    fun onUpdateFirmware(device: IAlBleDevice?, status: AlFirmwareUpdateStatus, progress: Int, maxProgress: Int, errorCode: Int? = null)

    /**
     * Reports the status of a DPS calibration run.
     */
    fun onRunDpsCalibration(device: IAlBleDevice?, status: AlReadWriteStatus)

    fun onBuiltInTest(device: IAlBleDevice?, status: AlReadWriteStatus)

    /**
     * Unlike [onCaptureTwo], this carries the raw [response] bytes as well as the status.
     */
    fun onCaptureOne(device: IAlBleDevice?, status: AlReadWriteStatus, response: ByteArray?)

    fun onCaptureTwo(device: IAlBleDevice?, status: AlReadWriteStatus)
}
