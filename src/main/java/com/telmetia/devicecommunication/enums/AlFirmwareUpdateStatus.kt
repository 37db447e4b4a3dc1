package com.telmetia.devicecommunication.enums

/**
 * The progress of the current firmware update process over BLE
 */
enum class AlFirmwareUpdateStatus {
    INITIATED,
    UPDATING,
    SUCCESS,
    DISCONNECTED,
    CANCEL,
    /**
     * Only with ERROR does onUpdateFirmware carry an errorCode; otherwise it is null.
     */
    ERROR
}
