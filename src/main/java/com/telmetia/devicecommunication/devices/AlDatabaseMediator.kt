/*
 * Bridges app code and BLE devices for database and config work. It starts reads, door-file writes
 * and server updates on an IAlBleDevice, then turns the device callbacks into AlReadWriteStatus or
 * AlDbUpdateStatus results for the shared bleDeviceListener. Building a mediator registers its
 * database and config listeners statically on AlAbstractDevice, so the newest instance receives
 * those callbacks. A door write saves the JSON to a queued temp cache file, which the write
 * callback polls and deletes before reporting.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlOperationStatus
import com.telmetia.devicecommunication.core.IAlBleConfigListener
import com.telmetia.devicecommunication.core.IAlBleDatabaseListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

class AlDatabaseMediator private constructor(
    private var context: Context
) : IAlDatabaseMediator {
    companion object {
        private var currentInstance: AlDatabaseMediator? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null
        // Temp door files that are deleted once the device reports the database write
        private val tempDoorFiles = ConcurrentLinkedQueue<File>()

        fun getInstance(context: Context): AlDatabaseMediator {

            // A new instance is built when none exists or the stored context is not equal to the
            // given one, so passing a different context replaces the instance and re-registers the
            // listeners, while the companion's bleDeviceListener is kept.
            if (currentInstance == null || currentInstance?.context != context)
                currentInstance = AlDatabaseMediator(context)

            return currentInstance!!
        }

        /**
         * Clears the instance, the listener and currentBleDevice, but does not touch tempDoorFiles
         * or the listeners already set on AlAbstractDevice.
         */
        fun freeInstance(){
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }
    }

    /**
     * Backed by the companion, so every instance shares one listener and it survives getInstance
     * replacing the instance.
     */
    override var bleDeviceListener: IAlBleDeviceListener?
        get() = Companion.bleDeviceListener
        set(value) {
            Companion.bleDeviceListener = value
        }

    internal lateinit var bleDatabaseListener: IAlBleDatabaseListener
    internal lateinit var bleConfigListener: IAlBleConfigListener

    /**
     * Runs at construction, so each new instance overwrites the listeners held statically by
     * AlAbstractDevice.
     */
    init {
        setupDatabaseListener()
        setupConfigListener()
    }

    override fun updateFromServer(device: IAlBleDevice): Boolean {
        // The outcome arrives later through onUpdateDatabaseFromServer; this return value is
        // always true.
        device.updateDatabaseFromServer()
        return true
    }

    override fun writeDoorFile(device: IAlBleDevice, doorJson: String) {
        var file: File? = null
        try{
            file = File.createTempFile("doorFile", null, context.cacheDir)
            val bytes = doorJson.toByteArray(charset = Charsets.UTF_8)
            file.writeBytes(bytes)
            // Queued before writeDatabase so the write callback can find it, keeping queue order
            // equal to call order.
            tempDoorFiles.add(file)
            device.writeDatabase(file.toURI())
        }
        catch (e: Throwable) {
            // On any failure the file, if it was created, is unqueued and deleted, and ERROR is
            // reported straight to the listener.
            file?.let { tempDoorFiles.remove(it); it.delete() }
            bleDeviceListener?.onWriteDoorFile(device, AlReadWriteStatus.ERROR)
        }
    }

    override fun readConfig(device: IAlBleDevice): Boolean {
        // Passes the device's result through; the config itself comes back through onReadConfig.
        return device.readConfig()
    }

    private fun setupDatabaseListener() {
        bleDatabaseListener = object : IAlBleDatabaseListener {
            override fun onWriteDatabaseFile(device: IAlBleDevice?, except: BleException?) {

                AlLog.d("on write database file called")
                try{
                    // Files are queued in write order, so poll returns the file of the oldest
                    // pending write.
                    val file = tempDoorFiles.poll()
                    file?.delete()
                }
                catch (e: Exception){
                    AlLog.w(e)
                }

                // Reported even when no file was queued or deleting it failed; a null exception
                // maps to SUCCESS.
                this@AlDatabaseMediator.bleDeviceListener?.onWriteDoorFile(device, getReadWriteStatus(except))
            }

            override fun onUpdateDatabaseFromServer(
                    device: IAlBleDevice?,
                    errorCode: Int,
                    status: AlOperationStatus,
                    message: String?,
                    progress: Int
            ) {
                AlLog.d("on update database from server called: $status")
                // Maps device phases to update states, for example SUCCESS_WC becomes DB_WRITTEN,
                // and any status not listed becomes ERROR.
                val dbUpdateState = when(status) {
                    AlOperationStatus.INITIATE -> AlDbUpdateStatus.INITIATED
                    AlOperationStatus.UPDATE -> AlDbUpdateStatus.DOWNLOADING_DB
                    AlOperationStatus.SUCCESS_WC -> AlDbUpdateStatus.DB_WRITTEN
                    AlOperationStatus.SUCCESS -> AlDbUpdateStatus.SUCCESS
                    AlOperationStatus.DISCONNECTED -> AlDbUpdateStatus.DISCONNECTED
                    else -> AlDbUpdateStatus.ERROR
                }

                this@AlDatabaseMediator.bleDeviceListener?.onUpdateDatabaseFromServer(device, dbUpdateState)
            }
        }

        AlAbstractDevice.setOnBleDatabaseListener(bleDatabaseListener)
    }

    private fun setupConfigListener(){
        bleConfigListener = object: IAlBleConfigListener {
            override fun onReadConfig(device: IAlBleDevice?, configJson: String?, except: BleException?) {
                AlLog.d("on read config called.")
                // configJson is passed through as given, null included, next to the status derived
                // from the exception.
                bleDeviceListener?.onReadConfig(device, getReadWriteStatus(except), configJson)
            }
        }

        AlAbstractDevice.setOnBleConfigListener(bleConfigListener)
    }

    /**
     * A null exception means SUCCESS; otherwise the exception is logged and ERROR is returned.
     */
    private fun getReadWriteStatus(except: BleException?) : AlReadWriteStatus {
        return if (except == null) {
            AlReadWriteStatus.SUCCESS
        }
        else {
            AlLog.e(except)
            AlReadWriteStatus.ERROR
        }
    }
}
