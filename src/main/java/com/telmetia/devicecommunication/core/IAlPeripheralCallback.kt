package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

/**
 * This represents the callback methods that must be implemented
 * for the IAlBlePeripheral to respond to any read/write actions.
 */
interface IAlPeripheralCallback {

    /**
     * Connected callback.
     */
    fun connected(action: String)

    /**
     * Disconnected callback.
     */
    fun disconnected(deviceName: String, action: String?)

    /**
     * Connection failed callback.
     *
     * @param err, the reason why the connection failed.
     */
    fun connectFailed(action: String, err: BleException)

    /**
     * Data sent callback.
     *
     * @param action, the peripheral hardware action
     * @param code, the response code of the result
     * @param message, the response message of the result
     */
    fun dataSent(action: String, code: String, message: String?)

    /**
     * Data sent callback.
     *
     * @param action, the peripheral hardware action
     */
    fun dataSent(action: String)

    /**
     * Data sent failed callback.
     *
     * @param action, the peripheral hardware action
     */
    fun dataSentFailed(action: String?, err: BleException)

    /**
     * Data received callback.
     *
     * @param value, the data received from the peripheral.
     */
    fun dataReceived(action: String, value: ByteArray)

    /**
     * Data received failed callback.
     *
     * @param action, the peripheral hardware action
     * @param err, the reason why the receive failed.
     */
    fun dataReceivedFailed(action: String?, err: BleException)

    /**
     * Characteristic read callback.
     *
     * @param key, the characteristic that was read.
     * @param value, the data received from the peripheral.
     */
    fun readCharacteristic(key: String, value: String)

    /**
     * Characteristic read failed callback.
     *
     * @param key, the characteristic that failed to be read.
     * @param err, the reason why the receive failed.
     */
    fun readCharacteristicFailed(key: String, err: BleException)

    /**
     * Characteristic wrote callback.
     *
     * @param key, the characteristic that was wrote to.
     */
    fun wroteCharacteristic(key: String)

    /**
     * Characteristic wrote failed callback.
     *
     * @param key, the characteristic that failed to be wrote to.
     * @param err, the reason why the receive failed.
     */
    fun wroteCharacteristicFailed(key: String, err: BleException)

    /**
     * Characteristic wrote descriptor failed callback.
     *
     * @param key, the characteristic that had the descriptor wrote to.
     * @param err, the reason why the receive failed.
     */
    fun wroteDescriptorFailed(key: String, err: BleException)

    /**
     * Subscribed callback.
     *
     * @param key, the characteristic that was subscribed.
     */
    fun subscribeCharacteristic(key: String)

    /**
     * Unsubscribed callback.
     *
     * @param key, the characteristic that was unsubscribed.
     */
    fun unsubscribeCharacteristic(key: String)

    /**
     * Unsubscribed failed callback.
     *
     * @param key, the characteristic that failed to unsubscribe.
     * @param err, the reason why the receive failed.
     */
    fun unsubscribeCharacteristicFailed(key: String, err: BleException)

    /**
     * Characteristic subscribed callback.
     *
     * @param action, the characteristic that was subscribed.
     * @param value, the value that was subscribed.
     */
    fun subscribeCharacteristicMessage(action: String, value: ByteArray)

    /**
     * Characteristic subscribed failed callback.
     *
     * @param action, the characteristic that failed to subscribe.
     * @param err, the reason why the receive failed.
     */
    fun subscribeCharacteristicMessage(action: String, err: BleException)

    /**
     * Updates the firmware over BLE characteristic update
     *
     * @param currentAction, the current task being performed
     * @param currentPackage, the number of packages sent
     * @param totalPackages, the maximum number of packages being prepared for send.
     */
    fun firmwareBLEUpdateProgress(currentAction: String, currentPackage: Int, totalPackages: Int)

    /**
     * Refresh call for auth refresh
     */
    fun refreshToken()
}
