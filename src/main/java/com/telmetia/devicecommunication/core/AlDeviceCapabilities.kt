package com.telmetia.devicecommunication.core

data class AlDeviceCapabilities(
        val canWriteFirmwareBLE: Boolean = true,
        val canReadAudits: Boolean = true,
        val canUpdateDatabaseFromServer: Boolean = true,
        val canUpdateFirmwareFromServer: Boolean = true,
        val canUpdateFirmwareOverAp: Boolean = true,
        val canCalibrateDoorPositionSensor: Boolean = false,
        val hasBleDbAccess: Boolean = false,
        val SUPPORTS_DATABASE_WRITE: Boolean = true,
        val SUPPORTS_DATABASE_FROM_SERVER: Boolean = true,
        val SUPPORTS_FIRMWARE_FROM_SERVER: Boolean = true,
        val SUPPORTS_FIRMWARE_OVER_AP: Boolean = true
) {

    val hasAnyRemoteServerCapability get() = canUpdateDatabaseFromServer || canUpdateFirmwareFromServer
}
