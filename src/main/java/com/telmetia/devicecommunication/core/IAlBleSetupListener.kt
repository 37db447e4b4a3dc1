package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

/**
 * Listener to be notified any time a setup-related action is called.
 */
interface IAlBleSetupListener {

    /**
     * Responds to the runDpsCalibration method.
     *
     * @param device, the device that has initiated the action.
     * @param err, the reason why the operation failed. null if it succeeded.
     */
    fun onRunDpsCalibration(device: IAlBleDevice?, err: BleException?)

    /**
     * Responds to the turnOffDpsAudits method.
     *
     * @param device, the device that has initiated the action.
     * @param err, the reason why the operation failed. null if it succeeded.
     */
    fun onTurnOffDpsAudits(device: IAlBleDevice?, err: BleException?)

    /**
     * Responds to the turnOnDpsAudits method.
     *
     * @param device, the device that has initiated the action.
     * @param err, the reason why the operation failed. null if it succeeded.
     */
    fun onTurnOnDpsAudits(device: IAlBleDevice?, err: BleException?)

    /**
     * Responds to the executeBuiltInTest method.
     *
     * @param device, the device that has initiated the action.
     * @param err, the reason why the operation failed. null if it succeeded.
     */
    fun onBuiltInTest(device: IAlBleDevice?, err: BleException?)
}
