package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

/**
 * The listener to be called whenever an action
 * responds with the device's connectivity data.
 */
interface IAlBleConnectListener {

    /**
     * The device has been connected or disconnected.
     * The device failed to connect if err != null.
     * The device is connected when err==null.
     *
     * @param device, the instance of the changed device.
     * @param err, the reason why the connection failed. null if it connected.
     */
    fun onConnected(device: IAlBleDevice?, err: BleException?)

    /**
     * The refresh token callback.
     */
    fun refreshToken()

    /**
     * The device has been disconnected.,
     *
     * @param device, the instance of the changed device.
     * @param err, the reason why the connection failed. null if it connected.
     */
    fun onDisconnected(device: IAlBleDevice?, err: BleException?)

    /**
     * The first capture step has finished.
     * The device failed to capture if err != null.
     *
     */
    fun onCaptureOne(device: IAlBleDevice?, nonce: ByteArray?, err: BleException?)

    /**
     * The second capture step has finished.
     * The device failed to capture if err != null.
     *
     * @param device, the instance of the changed device.
     * @param err, null if the capture succeeded or the error if it did not.
     */
    fun onCaptureTwo(device: IAlBleDevice?, err: BleException?)

}
