package com.telmetia.devicecommunication.core

/**
 * AlKrillDevice reports INITIATE once the firmware download request has been written.
 */
enum class AlOperationStatus {
    INITIATE,

    /** Firmware download started from back end but not complete or
     * DB file transfer to device complete but conversion not yet complete.
     */
    UPDATE,

    /** DB file transfer to device complete and conversion complete and DB switched.
     */
    SUCCESS,

    /** Firmware download complete and CRC check complete. Waiting for MCU to complete updating.
     */
    SUCCESS_WC,

    FAILURE,

    IGNORE,

    DISCONNECTED,

    CANCEL
}
