package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlPayloadState

/**
 * Interface for the SessionMediator which is responsible for connecting a session and disconnecting.
 *
 * To initiate a session connection, create an instance of an[IAlBleDevice] implementation and then
 * use the interface's connect method.
 */
interface IAlSessionMediator {

    /**
     * A listener interface to make callbacks for the mediator to make callbacks.
     */
    var bleDeviceListener: IAlBleDeviceListener?

    /**
     * Used to make connection to the device and notify other parts of code weather
     * connection has been made or not. If the requesting code cannot handle a failure, then
     * the [IAlSessionMediator] will attempts to recover after a failure.
     */
    fun connect(bleDevice: IAlBleDevice, connectionMode: AlConnectionMode = AlConnectionMode.SESSION): Boolean

    /**
     * Ends a session for the connected device when session specific data needs to be cleared.
     * If the device is being unpaired and the user is exiting the pairing process the session
     * data for the device being paired needs to be cleared. [IAlMediatorFactory] needs to be
     * release after this call.
     *
     * @see [IAlBleDevice] and functionality to allow unpairing a device.
     */
    fun endSession(endForDevice: IAlBleDevice? = null): Boolean

    /**
     * Returns the device payload state
     */
    val currentPayloadState: AlPayloadState

    /**
     * Read-only to callers, whereas [securityConfig] is writable and set at startup.
     */
    val duid: String?

    /**
     * @property [securityConfig] AlBleSecurityConfig Security configuration be set at startup
     */
    var securityConfig: AlBleSecurityConfig

    /**
     * Finish Capture and device will send a ACK
     */
    fun finishCapture(device: IAlBleDevice, payload: String): Boolean

}
