/*
 * Sends setup commands to a device and passes each asynchronous result to the app's
 * IAlBleDeviceListener as SUCCESS or ERROR. The commands are DPS calibration, turning DPS audits
 * on and off, and the built-in test. The command methods only start an operation; its result
 * arrives through the setup listener that init registers with AlAbstractDevice. The app listener
 * is held in the companion, so whichever one is set when the callback arrives receives it.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.core.IAlBleSetupListener
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

class AlSetupMediator private constructor() : IAlSetupMediator {
    companion object {
        private var currentInstance: AlSetupMediator? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null

        /**
         * Creates one shared instance on first use; it is replaced only after freeInstance.
         */
        fun getInstance(): AlSetupMediator {
            if (currentInstance == null) {
                currentInstance = AlSetupMediator()
            }
            return currentInstance!!
        }

        /**
         * Clears the shared fields; the next getInstance builds a new instance, and that instance
         * registers a new setup listener.
         */
        fun freeInstance() {
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }
    }

    override var bleDeviceListener: IAlBleDeviceListener?
        get() = AlSetupMediator.bleDeviceListener
        set(value) {
            AlSetupMediator.bleDeviceListener = value
        }

    internal lateinit var bleSetupListener: IAlBleSetupListener
        private set

    init {
        this.initDeviceSetupListener()
    }

    /**
     * Returns true as soon as the command is issued; failure is reported later through
     * onRunDpsCalibration, not through this value. The three methods below follow the same
     * pattern.
     */
    override fun runDpsCalibration(device: IAlBleDevice): Boolean {
        device.runDpsCalibration()
        return true
    }

    override fun turnOnDpsAudits(device: IAlBleDevice): Boolean {
        device.turnOnDpsAudits()
        return true
    }

    override fun turnOffDpsAudits(device: IAlBleDevice): Boolean {
        device.turnOffDpsAudits()
        return true
    }

    override fun executeBuiltInTest(device: IAlBleDevice): Boolean {
        device.executeBuiltInTest()
        return true
    }

    private fun initDeviceSetupListener() {
        // Each callback logs, turns the exception into a status and forwards it; when no app
        // listener is set, the result is dropped.
        bleSetupListener = object : IAlBleSetupListener {
            override fun onRunDpsCalibration(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on run dps calibration called.")
                bleDeviceListener?.onRunDpsCalibration(bleDevice, getReadWriteStatus(exception))
            }

            override fun onTurnOnDpsAudits(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on turn on dps auditing called.")
                bleDeviceListener?.onTurnOnDpsAudits(bleDevice, getReadWriteStatus(exception))
            }

            override fun onTurnOffDpsAudits(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on turn off dps auditing called.")
                bleDeviceListener?.onTurnOffDpsAudits(bleDevice, getReadWriteStatus(exception))
            }

            override fun onBuiltInTest(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on built-in test called.")
                bleDeviceListener?.onBuiltInTest(bleDevice, getReadWriteStatus(exception))
            }
        }

        AlAbstractDevice.setOnBleSetupListener(bleSetupListener)
    }

    /**
     * A null exception means success. A non-null one is logged here before ERROR is returned, so
     * the callbacks do not need to log it.
     */
    private fun getReadWriteStatus(exception: BleException?) : AlReadWriteStatus {
        return if (exception == null) AlReadWriteStatus.SUCCESS
        else {
            AlLog.e(exception)
            AlReadWriteStatus.ERROR
        }
    }
}
