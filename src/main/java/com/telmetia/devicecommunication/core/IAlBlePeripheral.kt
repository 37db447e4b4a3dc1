package com.telmetia.devicecommunication.core

import io.reactivex.subjects.PublishSubject

import java.net.URI

/**
 * Defines the necessary operations to communicate with the
 * wrapped IAlBlePeripheral (e.g. IofabBlePeripheral/FdrBlePeripheral)
 * instance.
 */

interface IAlBlePeripheral {

    /**
     * Mutable, so callers both read and set the audit count here.
     */
    var auditCount: Int

    fun isConnected(): Boolean

    val uuid: String

    /**
     * The device's peripheralBehavior is passed in, so flags like REQUIRES_ACCOUNT_UUID come from
     * the device type, not the peripheral.
     */
    fun tryConnecting(challenge: AlChallengeData?, peripheralBehavior: AlPeripheralBehavior)


    fun disconnect(disconnectAutomatically: Boolean)

    /**
     * Reads the peripheral audits.
     *
     * @param action, the action to fulfill (e.g. firmware download).
     *
     * @return true if the success. False if unavailable/invalid characteristic.
     */
    fun readAudits(action: String?, isAuditNoDeleteSupported: Boolean): Boolean

    /**
     * Deletes the peripheral audits.
     */
    fun deleteAudits()


    /**
     * Reads data from the operation characteristic.
     *
     * @param action, the action to fulfill (e.g. firmware download).
     * @param tlvType, the TLV type of data to read from the operation
     *                 characteristic.
     *
     * @return true if the data is being read. False if
     * unavailable/invalid characteristic.
     */
    fun readData(action: String, tlvType: String?): Boolean

    /**
     * Overload for an in-memory payload. The overload below takes a file URI instead. Both return
     * whether the write could be started.
     */
    fun writeData(action: String?, writeData: ByteArray?, writeDataFormat: AlWriteDataFormat): Boolean

    /**
     * Same as the byte-array overload, but the payload is read from the given file.
     */
    fun writeData(action: String?, filename: URI?, writeDataFormat: AlWriteDataFormat): Boolean

    /**
     * Turns OFF the DPS audits on the integration.
     *
     * @return true if successful. Otherwise false.
     */
    fun turnOffDpsAudits(): Boolean

    /**
     * Turns ON the DPS audits on the integration.
     *
     * @return true if successful. Otherwise false.
     */
    fun turnOnDpsAudits(): Boolean

    /**
     * Runs the DPS calibration on the integration.
     *
     * @return true if successful. Otherwise false.
     */
    fun runDpsCalibration(): Boolean

    /**
     * Executes the built in test on the integration.
     *
     * @return true if successful. Otherwise false.
     */
    fun executeBuiltInTest(): Boolean

    /**
     * Downloads the device's firmware from the server into
     * the device.
     *
     * @param action, the action to write to the characteristic
     * @param gatewayIpAddress, the ip address of the gateway for subscribing purposes
     *                          from the server.
     *
     * @return true if successful. Otherwise false.
     */
    fun downloadFirmwareFromServer(action: String, gatewayIpAddress: Byte? = null): Boolean

    /**
     * Flashes the device's firmware.
     *
     * @return true if successful. Otherwise false.
     */
    fun flashFirmware(): Boolean

    /**
     * Updates the device's database from the server.
     *
     * @param action, the action to write to the characteristic
     *
     * @return true if successful. Otherwise false.
     */
    fun updateDatabaseFromServer(action: String): Boolean

    /**
     * Binds the audit ack to the read audit call.
     *
     * @param readAckSub, the subscription that will receive the audit read ack.
     */
    fun registerAuditsReadAck(readAckSub: PublishSubject<Boolean>?)

    /**
     * Creates the subscription for the audits delete ack.
     *
     * @param auditsDelAckSub, the PublishSubject instance to subscribe.
     */
    fun subscribeToAuditDeleteAck(auditsDelAckSub: PublishSubject<Boolean>?)

    /**
     * Removes the subscription that will receive all audits delete ack.
     *
     */
    fun unsubscribeToAuditsDeleteAck()

    /**
     * Sets the device state to waiting and connected.
     */
    fun setWaitingAndConnectedState()

    /**
     * Sets the action string the peripheral works under; the other calls here also take action
     * strings.
     */
    fun setCurrentAction(action: String?)

    /**
     * Lets the caller mark an audit fetch as in progress or finished.
     */
    fun setIsAuditsBeingFetched(isBeingFetched: Boolean)
}
