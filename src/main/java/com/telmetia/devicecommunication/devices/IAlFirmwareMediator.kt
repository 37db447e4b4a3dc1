/*
 * Declares ways to update a device's firmware: over an access point from a file URI, from a
 * server, or over BLE from a file URI.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

import java.net.URI

interface IAlFirmwareMediator {
    var bleDeviceListener: IAlBleDeviceListener?
    fun startFirmwareUpdateOverAp(device: IAlBleDevice, fileUri: URI, apNetwork: AlApNetwork? = null): Boolean
    /**
     * Takes a nullable device, unlike the other operations.
     */
    fun continueFirmwareUpdateOverAp(device: IAlBleDevice?): Boolean
    fun updateFirmwareFromServer(device: IAlBleDevice): Boolean
    fun updateFirmwareOverBle(device: IAlBleDevice, fileUri: URI): Boolean
}
