/*
 * Tells the firmware listener that a BLE firmware write is starting, then writes the file as a
 * firmware download.
 */
package com.telmetia.devicecommunication.core

import java.net.URI

// Reports the start of the download to the firmware listener, then writes the firmware file.
internal class WriteFirmwareOverBleRunnable(private val device: AlAbstractDevice, private val fileUri: URI?) : Runnable {
    override fun run() {
        // With no firmware listener set, the status is skipped but the write still runs.
        AlAbstractDevice.bleFirmwareListener?.let {
            // post only queues the callback, so it can run after writeData has started.
            AlAbstractDevice.handler.post {
                // The cast throws ClassCastException if device does not implement IAlBleDevice.
                it.onUpdateFirmwareUsingBLE(
                    device as IAlBleDevice,
                    AlOperationStatus.INITIATE,
                    "Initializing download",
                    -1,
                    -1
                )
            }
        }
        device.writeData(
            AlBleConstants.BleActions.UPDATE_FIRMWARE_BLE,
            fileUri,
            AlWriteDataFormat.FIRMWARE_DOWNLOAD
        )
    }

}
