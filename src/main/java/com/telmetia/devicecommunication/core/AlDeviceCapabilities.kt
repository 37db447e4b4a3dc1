/*
 * Describes which operations a device supports. Each flag has a default, and subclasses override
 * only the flags that differ. The secondary constructor builds the same object from four support
 * flags. canWriteFirmwareBLE and canReadAudits stay true there, and door-sensor calibration stays
 * false.
 */
package com.telmetia.devicecommunication.core

data class AlDeviceCapabilities(
        val canWriteFirmwareBLE: Boolean = true,
        val canReadAudits: Boolean = true,
        val canUpdateDatabaseFromServer: Boolean = true,
        val canUpdateFirmwareFromServer: Boolean = true,
        val canUpdateFirmwareOverAp: Boolean = true,
        val canCalibrateDoorPositionSensor: Boolean = false,
        val hasBleDbAccess: Boolean = false
) {

    /**
     * The same capabilities named as support flags: a BLE database write is BLE database access.
     */
    constructor(
        SUPPORTS_DATABASE_WRITE: Boolean,
        SUPPORTS_DATABASE_FROM_SERVER: Boolean,
        SUPPORTS_FIRMWARE_FROM_SERVER: Boolean,
        SUPPORTS_FIRMWARE_OVER_AP: Boolean
    ) : this(
        canUpdateDatabaseFromServer = SUPPORTS_DATABASE_FROM_SERVER,
        canUpdateFirmwareFromServer = SUPPORTS_FIRMWARE_FROM_SERVER,
        canUpdateFirmwareOverAp = SUPPORTS_FIRMWARE_OVER_AP,
        hasBleDbAccess = SUPPORTS_DATABASE_WRITE
    )

    /**
     * True if either server update is supported; firmware over AP does not count.
     */
    val hasAnyRemoteServerCapability get() = canUpdateDatabaseFromServer || canUpdateFirmwareFromServer
}
