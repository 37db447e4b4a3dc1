/*
 * Declares database operations on a BLE device, each taking the device, plus a settable listener
 * of type IAlBleDeviceListener.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

interface IAlDatabaseMediator {
    var bleDeviceListener: IAlBleDeviceListener?
    fun readConfig(device: IAlBleDevice): Boolean
    fun updateFromServer(device: IAlBleDevice): Boolean
    /**
     * Unlike the other two operations, this returns no Boolean.
     */
    fun writeDoorFile(device: IAlBleDevice, doorJson: String)

}
