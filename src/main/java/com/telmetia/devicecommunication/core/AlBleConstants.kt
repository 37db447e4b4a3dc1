/*
 * Holds string and byte constants in nested objects. Callers reach them through the nested object,
 * as in AlBleConstants.BleActions.UPDATE_FIRMWARE_BLE, which WriteFirmwareOverBleRunnable uses.
 */
package com.telmetia.devicecommunication.core

class AlBleConstants {
    /**
     * Declaring these as const val lets them serve as when branches and annotation arguments.
     */
    object DataSentCode {
        const val DB_DOWNLOAD_PROGRESS = "db_download_progress"
        const val DB_FROM_SERVER_INITIATED = "database_from_server_initiated"
        const val FW_PROGRESS = "fw_progress"
        const val DB_PROGRESS = "db_progress"
        const val WC_PROGRESS = "wc_progress"
        const val FW_FROM_SERVER_INITIATED = "firmware_from_server_initiated"
        const val DPS_CALIBRATION_INITIATED = "dps_calibration_initiated"
        const val BUILT_IN_TEST_COMPLETE = "built_in_test_complete"
    }

    /**
     * Action strings select the operation; UPDATE_FIRMWARE_BLE is passed to writeData to start a
     * firmware write.
     */
    object BleActions {
        const val CAPTURE_ONE = "intents.ble.capture.one"
        const val CAPTURE_TWO = "intents.ble.capture.two"
        const val UPDATE_FIRMWARE_BLE = "intents.ble.firmware.write"
        const val UPDATE_FIRMWARE_AP = "intents.ble.ap.firmware.write"
        const val TURN_ON_AP = "intents.ble.ap.turnon"
        const val TURN_OFF_AP = "intents.ble.ap.turnoff"
        const val UPDATE_FIRMWARE_FROM_SERVER = "intents.ble.download.firmware"
        const val UPDATE_DATABASE_FROM_SERVER = "intents.ble.database.update"
        const val READ_AUDITS = "intents.ble.audits.read"
        const val TURN_ON_DPS_AUDITS = "intent.ble.dps.audits.enable"
        const val TURN_OFF_DPS_AUDITS = "intent.ble.dps.audits.disable"
        const val RUN_DPS_CALIBRATION = "intent.ble.dps.calibrate"
        const val DEL_AUDITS_AND_READ_ACK = "intent.ble.audit.delete"
        const val INITIATE_BUILT_IN_TEST = "intent.ble.bit.initiate"
        const val FLASH_FIRMWARE = "intents.ble.firmware.flash"
        const val WRITE_DATABASE = "intent.ble.database.write"
        const val READ_CONFIG = "intent.ble.config.read"

        /**
         * CANCEL has no dotted prefix, unlike every other action here.
         */
        const val CANCEL = "cancel"
    }

    /**
     * Flags are digit strings, not numbers, so they are compared and sent as text.
     */
    object Flags {
        const val READ_AUDIT = "2"
        const val READ_AUDIT_NO_DELETE = "5"
        const val DELETE_AUDIT = "6"
    }

    /**
     * Single-byte status values: ACK is 1, and 2 to 4 are the NAK cases.
     */
    object AckNak {
        const val ACK: Byte = 1
        const val NAK_WRONG_CRC: Byte = 2
        const val NAK_NOT_ENOUGH_BYTES: Byte = 3
        const val NAK_LENGTH_TOO_LARGE: Byte = 4
    }
}
