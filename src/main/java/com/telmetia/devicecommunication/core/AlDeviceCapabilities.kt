package com.telmetia.devicecommunication.core

data class AlDeviceCapabilities(
        val canWriteFirmwareBLE: Boolean = true,
        val canReadAudits: Boolean = true,
        val canUpdateDatabaseFromServer: Boolean = true,
        val canUpdateFirmwareFromServer: Boolean = true,
        val canUpdateFirmwareOverAp: Boolean = true,
        val canCalibrateDoorPositionSensor: Boolean = false
) {

    val hasAnyRemoteServerCapability get() = canUpdateDatabaseFromServer || canUpdateFirmwareFromServer
}
