/*
 * Runs one BLE session at a time between the app and a device. connect() opens either a secure or
 * a capture connection, and the connect listener registered with AlAbstractDevice moves the
 * payload state from IDLE through CONNECTING to CONNECTED and back to IDLE. Capture results are
 * passed on to the app's IAlBleDeviceListener. The listener, current device, security config and
 * payload state are kept in the companion, so every instance reads and writes the same values.
 * Only the instance most recently returned by getInstance passes validateInstance, and
 * finishCapture() acts only after a capture connect has reached CONNECTED.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context
import android.util.Base64

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.IAlBleConnectListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

class AlSessionMediator private constructor(private var context: Context) : IAlSessionMediator {

    /**
     * State shared by all instances; freeInstance puts it back to the defaults shown here.
     */
    companion object {
        private var currentInstance: AlSessionMediator? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null
        private var securityConfig: AlBleSecurityConfig = AlBleSecurityConfig()
        private var currentPayloadState: AlPayloadState = AlPayloadState.IDLE

        /**
         * The listener is told only when the state really changes, so setting IDLE twice (for
         * example endSession followed by onDisconnected) reports IDLE once.
         */
        private fun updatePayloadState(value: AlPayloadState) {
            if (currentPayloadState != value) {
                currentPayloadState = value
                bleDeviceListener?.onPayloadStateChange(currentBleDevice, value)
            }  else {
                currentPayloadState = value
            }
        }

        /**
         * A new instance is made when none exists (a null context never equals the argument) or
         * when the context differs; otherwise the current one is reused. A non-null config
         * replaces the shared one, and null leaves it as it is.
         */
        fun getInstance(context: Context, securityConfig: AlBleSecurityConfig? = null): AlSessionMediator {
            if (currentInstance?.context != context) {
                val previous = currentInstance
                currentInstance = AlSessionMediator(context)
                // A connect begun on the previous instance may still report to the new listener.
                if (previous != null && previous::connectionMode.isInitialized) {
                    currentInstance!!.connectionMode = previous.connectionMode
                }
            }
            securityConfig?.let {
                currentInstance!!.securityConfig = securityConfig
            }
            return currentInstance!!
        }

        /**
         * The listener is cleared before the state is reset, so the final change to IDLE is not
         * reported to anyone.
         */
        fun freeInstance() {
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
            securityConfig = AlBleSecurityConfig()
            updatePayloadState(AlPayloadState.IDLE)
        }
    }

    /**
     * Because this runs in init, each new instance made by getInstance hands its own connect
     * listener to AlAbstractDevice.
     */
    init {
        this.setupConnectListener()
    }

    /**
     * These accessors forward to the companion fields, so a value set through one instance is seen
     * through any other.
     */
    override var bleDeviceListener: IAlBleDeviceListener?
        get() = AlSessionMediator.bleDeviceListener
        set(value) {
            AlSessionMediator.bleDeviceListener = value
        }
    override val currentPayloadState: AlPayloadState
        get() = AlSessionMediator.currentPayloadState
    fun setCurrentPayloadState(value: AlPayloadState) {
        updatePayloadState(value)
    }
    override var securityConfig: AlBleSecurityConfig
        get() = AlSessionMediator.securityConfig
        set(value) {
            AlSessionMediator.securityConfig = value
        }
    private val currentBVCDevice: IAlBleDevice?
        get() = AlSessionMediator.currentBleDevice
    private fun setCurrentBVCDevice(value: IAlBleDevice?) {
        currentBleDevice = value
    }

    internal lateinit var bleConnectListener: IAlBleConnectListener
        private set
    /**
     * Assigned only by connect() or copied over in getInstance; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var connectionMode: AlConnectionMode
        private set

    /**
     * Derived from the shared security config and this instance's context. It throws
     * IllegalStateException on an instance that is no longer current, and the callers below apply
     * !! to it, so a null app id ends in a NullPointerException.
     */
    override val duid: String?
        get() {
            validateInstance()
            return securityConfig.getAppId(context)
        }

    /**
     * Any state other than IDLE rejects the call. The device and mode are stored before the
     * attempt so that callbacks arriving during it can see them. If the device returns false, the
     * state stays IDLE, the device stays stored and false is returned.
     */
    override fun connect(bleDevice: IAlBleDevice, connectionMode: AlConnectionMode): Boolean {
        AlLog.d("connect: method called")
        validateInstance()
        if (currentPayloadState != AlPayloadState.IDLE) {
            AlLog.w("Already connected or attempting to connect to a device")
            return false
        }

        setCurrentBVCDevice(bleDevice)
        this.connectionMode = connectionMode

        // CAPTURE connects without credentials; every other mode passes the temp key, the app id
        // bytes and the app token.
        val didAttemptConnection = if (connectionMode == AlConnectionMode.CAPTURE) {
            bleDevice.connectForCapture()
        } else {
            bleDevice.connect(securityConfig.tempKey, duid!!.toByteArray(), securityConfig.appToken)
        }

        // CONNECTED is set later by the connect listener's onConnected.
        if (didAttemptConnection) {
            setCurrentPayloadState(AlPayloadState.CONNECTING)
        }

        return didAttemptConnection;
    }

    /**
     * This method does not check the instance. A null argument ends whatever session is current,
     * while a device that is not the current one leaves everything untouched and gives false. For
     * example, with A current, endSession(B) returns false and A stays connected.
     */
    override fun endSession(endForDevice: IAlBleDevice?): Boolean {
        val result = (endForDevice == null || endForDevice == currentBVCDevice)

        if (result) {
            // The state is cleared at once rather than waiting for onDisconnected; a later
            // onDisconnected clears it again without a second notification.
            currentBVCDevice?.disconnect()
            clearCurrentDevice()
        }

        return result
    }

    override fun finishCapture(device: IAlBleDevice, payload: String): Boolean {
        validateInstance()
        // Acts only for the current device, in CAPTURE mode, after onConnected has set CONNECTED;
        // any mismatch returns false.
        if (device == currentBVCDevice && currentPayloadState == AlPayloadState.CONNECTED && connectionMode == AlConnectionMode.CAPTURE) {
            try {
                // The payload is decoded as Base64 without padding. A malformed string throws, is
                // logged and gives false, and so does any exception from the device call.
                val originalAlP65Response: ByteArray = Base64.decode(payload, Base64.NO_PADDING)
                device.finishCapture(duid!!.toByteArray(), originalAlP65Response)
                return true
            } catch (ex: Exception) {
                AlLog.e(ex)
            }
        }
        return false
    }

    private fun setupConnectListener() {
        bleConnectListener = object : IAlBleConnectListener {

            // Returns once a connection to the device is established
            override fun onConnected(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on connected called")
                // On success the state becomes CONNECTED, and in CAPTURE mode the capture starts
                // at once. That step reads duid, which throws if this instance is no longer the
                // current one.
                if (exception == null) {
                    setCurrentPayloadState(AlPayloadState.CONNECTED)

                    if (connectionMode == AlConnectionMode.CAPTURE) {
                        bleDevice?.startCapture(duid!!.toByteArray(), securityConfig.appToken)
                    }
                } else {
                    // A failed connect is reported with its exception, and the session is cleared
                    // so that connect() can be called again.
                    bleDeviceListener?.onPayloadError(bleDevice, exception)
                    clearCurrentDevice()
                }
            }

            // Returns once a disconnection to the device is completed
            override fun onDisconnected(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on disconnected called")
                // Clears the session whether or not an exception came with the disconnect.
                clearCurrentDevice()
            }

            // Returns when the currently configured app token is invalid (ALC3/ALC4)
            override fun refreshToken() {
                AlLog.d("refresh token called")
                // The app is told first and the session is cleared afterwards; no disconnect() is
                // sent from here.
                bleDeviceListener?.onTokenRefreshRequired()
                clearCurrentDevice()
            }

            override fun onCaptureOne(bleDevice: IAlBleDevice?, signalingCommands: ByteArray?, exception: BleException?) {
                AlLog.d("on capture one called")
                // Only success or failure reaches the app; the exception itself is not forwarded.
                val readWriteStatus: AlReadWriteStatus = if (exception == null) AlReadWriteStatus.SUCCESS else AlReadWriteStatus.ERROR
                bleDeviceListener?.onCaptureOne(bleDevice, readWriteStatus, signalingCommands)
            }

            override fun onCaptureTwo(bleDevice: IAlBleDevice?, exception: BleException?) {
                AlLog.d("on capture two called")
                val readWriteStatus: AlReadWriteStatus = if (exception == null) AlReadWriteStatus.SUCCESS else AlReadWriteStatus.ERROR
                bleDeviceListener?.onCaptureTwo(bleDevice, readWriteStatus)
            }
        }
        AlAbstractDevice.setOnBleConnectListener(bleConnectListener)
    }

    private fun clearCurrentDevice() {
        // The order matters: the state change is announced while currentBleDevice still holds the
        // device, so onPayloadStateChange receives the device being released.
        setCurrentPayloadState(AlPayloadState.IDLE)
        setCurrentBVCDevice(null)
    }

    @Throws(IllegalStateException::class)
    private fun validateInstance() {
        // Compared by identity with the companion's instance. After freeInstance, or after
        // getInstance with another context, every guarded call on this object throws.
        if (this != currentInstance) {
            throw IllegalStateException("This method can only be called on the current instance of this class.\n" +
                    " Use the getInstance() method to get/create a valid instance.")
        }
    }
}
