package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

/**
 * The listener to be called whenever an action
 * responds with the device's configuration data.
 */
interface IAlBleConfigListener {

    /**
     * The configuration has been read from the device.
     *
     * @param err, null if the config was read correctly or the error if it was not
     * read correctly.
     */
    fun onReadConfig(device: IAlBleDevice?, configJson: String?, err: BleException?)
}
