package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlBleScanState

/**
 * Scan callbacks: a non-null exception marks a failed find or a failed start or stop of the BLE
 * engine.
 */
interface  IAlBleControllerListener {

    /**
     * Returns whenever a new [IAlBleDevice] has been found.
     *
     * @param device The scanned [IAlBleDevice]
     * @param exception Exception object, if it is not null it is indicative of a scan error.
     */
    fun onDeviceFound(device: IAlBleDevice, exception: BleException?)

    /**
     * Returns whenever the scan state changes (Start/Stop).
     * If the state is stop, the StopReason field of [AlBleScanState] can be used to determine if
     * the operation was successful or if an error occurred
     *
     * @param state The [AlBleScanState]
     * @param exception Exception object, if it is not null it is indicative of errors arising from starting/stopping the BLE engine.
     */
    fun onScanStateChanged(state: AlBleScanState, exception: BleException?)
}
