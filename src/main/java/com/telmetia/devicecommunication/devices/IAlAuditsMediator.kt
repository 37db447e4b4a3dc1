package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

/**
 * Both calls only start the operation. Results and errors arrive through the bleDeviceListener.
 */
interface IAlAuditsMediator {

    /**
     * The [IAlBleDeviceListener] to use for handling device specific events
     */
    var bleDeviceListener: IAlBleDeviceListener?

    /**
     * Reads all audits from the ALC3 or ALC4 physical device. Returns once a read attempt
     * is initiated - inspect the [IAlBleDeviceListener] to get the actual result.
     * Note that this method uses the [IAlBleDeviceListener].
     *
     * @param device The ALC3 or ALC4 [IAlBleDevice] to perform the read on.
     * @param deleteOnRead Whether or not to delete the data from the device after it is read. (Default is false).
     *
     * @return True if the read attempt was initiated, false otherwise.
     */
    fun readAudits(device: IAlBleDevice, deleteOnRead : Boolean = false) : Boolean

    /**
     * Deletes all audits from the ALC3 or ALC4 physical device.
     * Note that this method uses the [IAlBleDeviceListener].
     *
     * @param device The ALC3 or ALC4 [IAlBleDevice] to perform the delete on.
     */
    fun deleteAudits(device: IAlBleDevice) : Boolean
}
