package com.telmetia.devicecommunication.core

/**
 * Listener to be called whenever a firmware related action occurs.
 */
interface IAlBleFirmwareListener {

    /**
     * Receives the firmware update feedback while using the BLE characteristic
     *
     * @param step, the current task being performed
     * @param currentPackage, the number of total packages sent
     */
    fun onUpdateFirmwareUsingBLE(
        device: IAlBleDevice?,
        status: AlOperationStatus,
        step: String?,
        currentPackage: Int,
        totalPackages: Int
    )

    /**
     * Receives the firmware update feedback from the server.
     *
     * @param device, the device that received the firmware from the server.
     * @param errorCode, the specific code for the result.
     * @param status, the feedback for the operation.
     * @param message, a message describing the result.
     * @param progress, the download progress;
     */
    fun onUpdateFirmwareFromServer(
        device: IAlBleDevice?,
        errorCode: Int,
        status: AlOperationStatus,
        message: String?,
        progress: Int
    )

    /**
     * Called to update the progress of the firmware update to the lock via AP.
     * @param errorCode, the specific code for the result.
     * @param status, the status of the operation.
     * @param message, a message describing the result.
     * @param progress, the current progress of the update (0-100)
     */
    fun onUpdateFirmwareOverAp(
        device: IAlBleDevice?,
        errorCode: Int,
        status: AlOperationStatus,
        message: String?,
        progress: Int
    )
}
