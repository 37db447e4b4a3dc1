/*
 * Bluetooth operations a controller must offer: notification setup, characteristic writes and
 * reads addressed by UUID, and device search, either listing all devices or connecting to one.
 */
package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.interfaces.IManualService

import java.util.UUID

interface IBluetoothCore {
    fun setupDeviceNotifications()
    fun writeMessage(uuid: UUID, data: ByteArray)
    fun writeMessage(uuid: UUID, data: ByteArray, callback: IManualService.WriteResponseCallback)
    fun writeMessageAuth(characteristicUUID: UUID, data: ByteArray)
    fun read(characteristicUUID: UUID, callback: IManualService.ReadCallback?)
    fun searchAllDevices()
    fun searchAndConnectToDevice()
}
