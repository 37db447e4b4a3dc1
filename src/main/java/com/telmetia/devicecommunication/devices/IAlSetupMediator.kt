/*
 * Declares device setup commands, each returning a Boolean: switching DPS audits on or off, DPS
 * calibration and a built-in test.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

interface IAlSetupMediator {
    var bleDeviceListener: IAlBleDeviceListener?
    fun turnOnDpsAudits(device: IAlBleDevice): Boolean
    fun turnOffDpsAudits(device: IAlBleDevice): Boolean
    fun runDpsCalibration(device: IAlBleDevice): Boolean
    fun executeBuiltInTest(device: IAlBleDevice): Boolean
}
