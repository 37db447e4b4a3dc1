package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

/**
 * The listener to be called any time an action is performed
 * which responds with database communication or updates.
 */
interface IAlBleDatabaseListener  {

    /**
     * The device has written a database.
     * The device failed to write if err != null.
     * The device wrote the database successfully when err==null.
     *
     * @param device, the instance of the Linque device.
     * @param err, null if the database was written correctly or the error if it was not
     * written correctly.
     */
    fun onWriteDatabaseFile(device: IAlBleDevice?, err: BleException?)

    /**
     * Receives the database update status from the server.
     * The status of the operation is given by @param status
     *
     * @param device, the instance of the Linque device.
     * @param errorCode, the specific code for what went right/wrong
     * @param status, the status of the operation.
     * @param message, a human readable value describing why the operation succeeded/failed.
     * @param percentage, the percentage completed by the operation (0-100)
     */
    fun onUpdateDatabaseFromServer(device: IAlBleDevice?, errorCode: Int, status: AlOperationStatus, message: String?, percentage: Int)
}
