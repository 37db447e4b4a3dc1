/*
 * Mediates reading and deleting device audit logs between device objects and one shared
 * IAlBleDeviceListener. Construction registers an internal IAlBleAuditsListener through the static
 * AlAbstractDevice setter. Device callbacks arriving there are forwarded to the companion-held
 * listener, with any BleException turned into an AlReadWriteStatus. Obtain the object through
 * getInstance, set bleDeviceListener, then issue readAudits or deleteAudits.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.IAlBleAuditsListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

import java.util.ArrayList

/**
 * The private constructor means instances come only from getInstance.
 */
class AlAuditsMediator private constructor() : IAlAuditsMediator {
    internal lateinit var bleAuditsListener: IAlBleAuditsListener
        private set

    // listener receiving the audit read/delete results; shared by all instances
    override var bleDeviceListener: IAlBleDeviceListener?
        get() = Companion.bleDeviceListener
        set(value) {
            // The value is stored in the companion, so every instance reads and writes the same
            // listener, and freeInstance clears it.
            Companion.bleDeviceListener = value
        }

    // call when a device needs to read logs
    override fun readAudits(device: IAlBleDevice, deleteOnRead: Boolean): Boolean {
        // The flag is inverted before it reaches the device, so deleteOnRead = true is passed as
        // false; the device's Boolean result is returned unchanged.
        return device.readAudits(!deleteOnRead)
    }

    // call when a device needs to delete read logs
    override fun deleteAudits(device: IAlBleDevice): Boolean {
        return device.deleteReadAudits()
    }

    companion object {
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null
        private var currentInstance: AlAuditsMediator? = null

        /**
         * Creates the mediator on the first call and returns that same object until freeInstance
         * clears it.
         */
        fun getInstance(): AlAuditsMediator {
            if (currentInstance == null) {
                currentInstance = AlAuditsMediator()
            }
            return currentInstance!!
        }

        fun freeInstance() {
            // After this reset, the next getInstance builds a new mediator, whose init registers a
            // fresh audits listener.
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }
    }

    init {
        // Runs at construction so device audit callbacks are routed here before any read is
        // requested.
        setupAuditsListener()
    }

    private fun setupAuditsListener() {
        bleAuditsListener = object : IAlBleAuditsListener{
            override fun onReadAudits(device: IAlBleDevice?, auditData: ArrayList<String>?, except: BleException?) {
                AlLog.d("on read audits called.")
                // A null auditData becomes an empty list, so the listener never receives null
                // data; with no listener set, the callback is dropped.
                bleDeviceListener?.onReadAudits(device, getReadWriteStatus(except), auditData ?: arrayListOf())
            }

            override fun onDeleteAudits(device: IAlBleDevice?, except: BleException?) {
                AlLog.d("on delete audits called.")
                bleDeviceListener?.onDeleteAudits(device, getReadWriteStatus(except))
            }
        }
        AlAbstractDevice.setOnBleAuditsListener(bleAuditsListener)
    }

    private fun getReadWriteStatus(except: BleException?): AlReadWriteStatus {
        // A null exception maps to SUCCESS; any exception is logged and maps to ERROR.
        return if (except == null) {
            AlReadWriteStatus.SUCCESS
        } else {
            AlLog.e(except)
            AlReadWriteStatus.ERROR
        }
    }
}
