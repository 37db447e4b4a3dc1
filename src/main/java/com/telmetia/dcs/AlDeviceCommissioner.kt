/*
 * Commissions one device in two phases, capture and then configuration. capture() installs device
 * callbacks and starts capture. The first step's response goes to the cloud hub with the bearer
 * token and duid, and the returned payload is fed back to the device to run the second step.
 * configure() runs only after capture has succeeded; it replaces the device callbacks, connects,
 * and writes a config JSON once connected. Each phase keeps a status field that its disconnect
 * handler reads to tell an early drop from a normal end.
 */
package com.telmetia.dcs

import com.telmetia.altranslation.AlJson
import com.telmetia.altranslation.toJson
import com.telmetia.classichub.AlClassicHub
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

class AlDeviceCommissioner(
    hub: AlClassicHub,
    private val device: AlDevice,
    private val bearerToken: String,
    private val duid: String
) {

    constructor(device: AlDevice, bearerToken: String, duid: String) : this(
        AlClassicHub(),
        device,
        bearerToken,
        duid
    )

    /**
     * configure() refuses to run unless this is SUCCESS; it also decides whether a drop to IDLE
     * counts as a capture failure.
     */
    internal var captureStatus = AlCommissioningOperationStatus.PENDING
    private var configStatus = AlCommissioningOperationStatus.PENDING


    /**
     * Each callback receives the message, the phase's current status, and an exception when there
     * is one; when left null, events are only logged.
     */
    var onCaptureStatus: ((String, AlCommissioningOperationStatus, Throwable?) -> Unit)? = null
    var onConfigStatus: ((String, AlCommissioningOperationStatus, Throwable?) -> Unit)? = null


    private val iotHub = hub

    /**
     * Returns false without touching the device when device.isFdr is false; otherwise returns what
     * device.capture() reports.
     */
    fun capture(): Boolean {
        if (!device.isFdr) {
            return false
        }

        // Reset so a repeated capture does not inherit SUCCESS or ERROR from an earlier run.
        captureStatus = AlCommissioningOperationStatus.PENDING
        prepareToCapture()

        // Assigning these overwrites the device's previous handlers, and configure() later
        // overwrites them again, so only one phase listens at a time.
        device.onConnectStateChange = { state ->
            when (state) {
                AlPayloadState.CONNECTED -> AlLog.d("Connected to capture ${device.name}")
                AlPayloadState.IDLE -> {
                    // IDLE after SUCCESS is the expected end, since onCaptureTwo disconnects; only
                    // a drop while still PENDING is a failure.
                    if (captureStatus == AlCommissioningOperationStatus.PENDING) {
                        captureFailed("Disconnected before commissioning complete", false)
                    }
                }
                AlPayloadState.CONNECTING -> AlLog.d("Connecting to capture ${device.name}")
                else -> {/*no-op*/}
            }
        }

        device.onPayloadError = {
            postCaptureStatus("Payload error for ${device.name}")
        }

        device.onTokenRefreshRequired = {
            postCaptureStatus("Device access token must be refreshed")
        }

        return device.capture()
    }

    fun configure(deviceName: String, wifiConfig: String?): Boolean {
        // A capture still PENDING or in ERROR gets false and no connect attempt.
        if (captureStatus == AlCommissioningOperationStatus.SUCCESS) {
            configStatus = AlCommissioningOperationStatus.PENDING
            prepareToConfigure(wifiConfig, deviceName)
        } else {
            AlLog.d("capture must be complete")
            return false
        }
        // The result only says whether connecting started; the config write happens later in the
        // CONNECTED handler.
        return device.connect()
    }

    private fun prepareToConfigure(wifiConfig: String?, deviceName: String) {
        device.onWriteDoorFileStatus = { status ->
            configStatus = status.toOperationStatus()
            if (configStatus == AlCommissioningOperationStatus.SUCCESS) {
                postConfigStatus("changed configuration")
                // The disconnect drives the state to IDLE, and since configStatus is no longer
                // PENDING the IDLE handler stays quiet.
                device.disconnect()
            } else {
                postConfigStatus(Exception("Error writing config"))
            }
        }

        device.onConnectStateChange = { state ->
            when (state) {
                AlPayloadState.CONNECTED -> {
                    AlLog.d("Connected to configure ${device.name}")
                    // Wi-Fi settings are added only when wifiConfig has content and the device
                    // reports a remote-server capability.
                    val wifi = if (wifiConfig.isNullOrBlank() || !device.capabilities.hasAnyRemoteServerCapability) "" else ", $wifiConfig"
                    // With a null wifiConfig and deviceName "Lobby", the file becomes {"config":
                    // <name map as JSON>}; a non-blank wifiConfig is appended after a comma, so it
                    // must itself be a JSON member fragment.
                    val deviceConfig = """"config": ${mapOf("name" to deviceName).toJson()}$wifi"""
                    device.writeDoorFile("{$deviceConfig}")
                }
                AlPayloadState.IDLE -> {
                    if (configStatus == AlCommissioningOperationStatus.PENDING) {
                        postConfigStatus(Exception("Disconnected before configuration complete"))
                    }
                }
                AlPayloadState.CONNECTING -> AlLog.d("Connecting to configure ${device.name}")
                else -> {/*no-op*/}
            }
        }

        device.onPayloadError = {
            postConfigStatus(Exception("Payload error for ${device.name}"))
        }

        device.onTokenRefreshRequired = {
            postConfigStatus(Exception("Device access token must be refreshed"))
        }
    }

    private fun prepareToCapture() {
        device.onCaptureOne = { status, response ->
            postCaptureStatus("Capture Step 1 status: $status")
            if (status == AlReadWriteStatus.SUCCESS && response != null && response.size > 16) {
                commission(response)
            } else {
                captureFailed( "Could not finish capture", false)
            }
        }

        device.onCaptureTwo = { status ->
            postCaptureStatus("Capture Step 2 status: $status")
            captureStatus = status.toOperationStatus()
            if (captureStatus == AlCommissioningOperationStatus.SUCCESS) {
                postCaptureStatus("Capture complete.")
                device.disconnect()
            } else {
                captureFailed("Capture Step 2 failed", false)
            }
        }
    }

    private fun commission(captureResponse: ByteArray) {

        // A null or blank json is a failure, reported with the exception message when present.
        iotHub.onCommissionResponse = { json, exception ->
            if (json.isNullOrBlank()) {
                captureFailed(exception?.message ?: "Commissioning to Cloud Failed", false)
            } else {
                postCaptureStatus("Commissioning to Cloud Succeeded")
                val response = AlJson.parseJson(json, HashMap::class.java)
                // A missing or blank "payload" string, or finishCapture returning false, sets
                // captureStatus to ERROR.
                val payload = response?.get("payload") as String?
                if(payload.isNullOrBlank() || !device.finishCapture(payload)) {
                    captureFailed("Capture Step 2 could not be initiated", false)
                }
            }
        }

        // The result arrives asynchronously through onCommissionResponse above.
        iotHub.commissionDevice(bearerToken, duid, captureResponse)
    }

    /**
     * captureStatus is not changed here, so progress messages carry the current status, such as
     * PENDING.
     */
    private fun postCaptureStatus(status : String, exception : Exception? = null) {
        AlLog.d(status)
        onCaptureStatus?.invoke(status, captureStatus, exception)
    }

    private fun postConfigStatus(status : String, exception : Exception? = null) {
        AlLog.d(status)
        onConfigStatus?.invoke(status, configStatus, exception)
    }

    // Marks configuration as failed and reports the exception's message

    private fun postConfigStatus(exception: Exception) {
        configStatus = AlCommissioningOperationStatus.ERROR
        postConfigStatus(exception.message ?: exception.toString(), exception)
    }

    /**
     * ERROR is set before posting so listeners see the failed status.
     */
    internal fun captureFailed(message: String, disconnect: Boolean = true) {
        captureStatus = AlCommissioningOperationStatus.ERROR
        postCaptureStatus(message, Exception(message))
        if (disconnect) {
            device.disconnect()
        }
    }

    /**
     * Only SUCCESS maps to SUCCESS; any other read/write result maps to ERROR.
     */
    private fun AlReadWriteStatus.toOperationStatus() =
        if(this == AlReadWriteStatus.SUCCESS) {
            AlCommissioningOperationStatus.SUCCESS
        } else {
            AlCommissioningOperationStatus.ERROR
        }
}
