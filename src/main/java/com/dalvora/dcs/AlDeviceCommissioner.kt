/*
 * Drives a two-phase device setup, capture and then configuration, by replacing the device's
 * callback handlers before each phase starts its connection. In capture, the step-one response
 * goes to the hub's commissionDevice, the hub's "payload" string is passed to
 * device.finishCapture, and the step-two result sets captureStatus. configure is refused until
 * captureStatus is SUCCESS; once the device connects, it writes a door file built from the device
 * name and an optional wifi fragment. Progress reaches callers through onCaptureStatus and
 * onConfigStatus, and each message carries the status held at the moment it is posted.
 */
package com.dalvora.dcs

import com.telmetia.altranslation.AlJson
import com.telmetia.altranslation.toJson
import com.telmetia.classichub.AlClassicHub
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlPayloadState.CONNECTED
import com.telmetia.devicecommunication.enums.AlPayloadState.CONNECTING
import com.telmetia.devicecommunication.enums.AlPayloadState.IDLE
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog
import com.dalvora.dcs.AlCommissioningOperationStatus.ERROR
import com.dalvora.dcs.AlCommissioningOperationStatus.PENDING
import com.dalvora.dcs.AlCommissioningOperationStatus.SUCCESS
import java.util.HashMap

/**
 * Initialize a device with a capture phase and a configuration phase.
 * Capture must happen first and only while the device is in its factory default state.
 * Configuration happens second, once capture has succeeded.
 * When the first capture step is finished, its response is sent to the cloud platform,
 * and the payload returned by the cloud is used to finish the capture.
 *
 * See [onCaptureStatus] and [onConfigStatus] for operation status handling.
 */

class AlDeviceCommissioner {

    private val device: AlDevice
    private val bearerToken: String
    private val duid: String
    private val iotHub: AlClassicHub

    /**
     * Each callback receives a message, the phase status at that moment and an optional exception,
     * so messages posted partway through a phase carry PENDING.
     */
    var onCaptureStatus: ((String, AlCommissioningOperationStatus, Throwable?) -> Unit)? = null
    var onConfigStatus: ((String, AlCommissioningOperationStatus, Throwable?) -> Unit)? = null

    /**
     * Only a successful step two sets this to SUCCESS, and configure checks this value before it
     * will run.
     */
    internal var captureStatus = AlCommissioningOperationStatus.PENDING

    private var configStatus = AlCommissioningOperationStatus.PENDING

    constructor(device: AlDevice, bearerToken: String, duid: String) :
            this(AlClassicHub(), device, bearerToken, duid)

    constructor(
        hub: AlClassicHub, device: AlDevice,
        bearerToken: String,
        duid: String
    ) {
        this.device = device
        this.bearerToken = bearerToken
        this.duid = duid
        iotHub = hub
    }

    /**
     * Returns false without installing any handlers if the device is not in factory default state;
     * otherwise the result comes from device.capture().
     */
    fun capture(): Boolean {
        if (!device.isFdr) {
            return false
        }

        captureStatus = PENDING
        prepareToCapture()
        device.onConnectStateChange = { status ->
            when (status) {
                AlPayloadState.CONNECTING -> {
                    AlLog.d("Connecting to capture " + device.name)
                }
                AlPayloadState.CONNECTED -> {
                    AlLog.d("Connected to capture " + device.name)
                }
                // IDLE while still PENDING means the link dropped before step two finished, and no
                // disconnect is needed. After SUCCESS or ERROR, IDLE is ignored, so the disconnect
                // that follows completion is not reported as a failure.
                AlPayloadState.IDLE -> if (captureStatus == PENDING) {
                    captureFailed("Disconnected before commissioning complete", shouldDisconnect = false)
                }
                else -> {}
            }
        }
        // Payload errors and token refresh requests only post a message and leave captureStatus
        // unchanged.
        device.onPayloadError = { error ->
            postCaptureStatus("Payload error for " + device.name)
        }
        device.onTokenRefreshRequired = {
            postCaptureStatus("Device access token must be refreshed")
        }

        return device.capture()
    }

    fun configure(deviceName: String, wifiConfig: String?): Boolean {
        if (captureStatus != SUCCESS) {
            AlLog.d("capture must be complete")
            return false
        }
        configStatus = PENDING
        // This replaces the capture handlers on the same device, so capture callbacks stop firing
        // from here on.
        prepareToConfigure(wifiConfig, deviceName)
        return device.connect()
    }

    private fun prepareToConfigure(wifiConfig: String?, deviceName: String) {
        device.onWriteDoorFileStatus = { status ->
            configStatus = status.toOperationStatus()
            if (configStatus == SUCCESS) {
                postConfigStatus("changed configuration")
                device.disconnect()
            } else {
                postConfigStatus(Exception("Error writing config"))
            }
        }

        device.onConnectStateChange = { state ->
            when(state) {
                CONNECTING  -> {
                    AlLog.d("Connecting to configure " + device.name)
                }
                CONNECTED  -> {
                    AlLog.d("Connected to configure " + device.name)

                    // The wifi text is inserted unchanged after a comma inside the outer braces,
                    // so it must be key-value JSON text. Without it, the payload is just {
                    // "config": <JSON of the name map> }.
                    val wifiJson = if (!wifiConfig.isNullOrBlank()
                        && device.capabilities.hasAnyRemoteServerCapability
                    ) ", $wifiConfig" else ""
                    val nameJson = "\"config\": " + toJson(mapOf("name" to deviceName))
                    val payload = "{" + nameJson + wifiJson + "}"
                    device.writeDoorFile(payload)
                }
                // Uses the same IDLE rule as capture: a disconnect after completion is not treated
                // as an error.
                IDLE  -> if (configStatus == PENDING) {
                    postConfigStatus(Exception("Disconnected before configuration complete"))
                }
                else -> {}
            }
        }

        device.onPayloadError = {
            postConfigStatus(Exception("Payload error for " + device.name))
        }
        device.onTokenRefreshRequired = {
            postConfigStatus(Exception("Device access token must be refreshed"))
        }
    }

    private fun prepareToCapture() {
        // Step one succeeds only with a SUCCESS result and a response longer than 16 bytes; a
        // 16-byte response fails the capture and disconnects.
        device.onCaptureOne = { result, response ->
            postCaptureStatus("Capture Step 1 status: $result")

            if (result !=  AlReadWriteStatus.SUCCESS || response == null || response.size <= 16) {
                captureFailed("Could not finish capture")
            } else {
                commission(response)
            }
        }
        device.onCaptureTwo = { result ->
            postCaptureStatus("Capture Step 2 status: $result")
            captureStatus = result.toOperationStatus()
            if (captureStatus ==  SUCCESS) {
                postCaptureStatus("Capture complete.")
                device.disconnect()
            } else {
                captureFailed("Capture Step 2 failed")
            }
        }
    }

    private fun commission(captureResponse: ByteArray) {
        // This reassigns the hub's single handler, so only the latest commissioning request is
        // handled here.
        iotHub.onCommissionResponse = ({ response, error ->
            if (response.isNullOrBlank()) {
                captureFailed(error?.message ?: "Commissioning to Cloud Failed")
            } else {
                postCaptureStatus("Commissioning to Cloud Succeeded")
                val dict = AlJson.parseJson(response, HashMap::class.java)
                // The cast throws if "payload" holds a value that is not a String. A missing key
                // yields null, which is then treated as a failure.
                val payload = dict?.get("payload") as String?

                if (payload.isNullOrBlank() || !device.finishCapture(payload)) {
                    captureFailed("Capture Step 2 could not be initiated")
                }
            }
        })

        iotHub.commissionDevice(bearerToken, duid, captureResponse)
    }

    private fun postCaptureStatus(statusMessage: String, exception: Exception? = null) {
        AlLog.d(statusMessage)
        onCaptureStatus?.invoke(statusMessage, captureStatus, exception)
    }

    private fun postConfigStatus(statusMessage: String, exception: Exception? = null) {
        AlLog.d(statusMessage)
        onConfigStatus?.invoke(statusMessage, configStatus, exception)
    }

    /**
     * Status is set to ERROR before posting so the callback sees it. A null message falls back to
     * the exception's toString.
     */
    private fun postConfigStatus(exception: Exception) {
        val errorMessage = exception.message ?: exception.toString()
        configStatus = ERROR
        postConfigStatus(errorMessage, exception)
    }

    /**
     * Pass false for shouldDisconnect when the device is already idle.
     */
    internal fun captureFailed(errorMessage: String, shouldDisconnect: Boolean = true) {
        captureStatus = ERROR
        postCaptureStatus(errorMessage, Exception(errorMessage))
        if (shouldDisconnect) {
            device.disconnect()
        }
    }

    /**
     * Every status other than SUCCESS maps to ERROR.
     */
    private fun AlReadWriteStatus.toOperationStatus(): AlCommissioningOperationStatus =
        if (this == AlReadWriteStatus.SUCCESS) SUCCESS else ERROR
}
