package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

import java.util.ArrayList

/**
 * Listener to be called when responding to audit data.
 */
interface IAlBleAuditsListener {

    /**
     * Received the audits read from the device.
     * The audit data received successfully if err = null.
     * Otherwise, an error occurred while reading audits.
     *
     * @param device, the device instance that read audits.
     * @param err, null if the audits were read correctly or the error if they were not
     * read correctly.
     */
    fun onReadAudits(device: IAlBleDevice?, auditData: ArrayList<String>?, err: BleException?)

    /**
     * Received the ack of delete audits read from the device.
     * The audit data received successfully if err = null.
     * Otherwise, an error occurred while reading audits.
     *
     * @param device, the device instance that delete audits.
     * @param err, null if the audits were read correctly or the error if they were not
     * read correctly.
     */
    fun onDeleteAudits(device: IAlBleDevice?, err: BleException?)
}
