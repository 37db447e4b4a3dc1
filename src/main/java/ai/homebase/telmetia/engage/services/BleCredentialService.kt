/*
 * Runs two flows against a Telmetia access SDK: enrolling the phone and fetching its credential
 * payload, and finding and engaging a Schlage BLE lock with that payload. Enrollment is a chain of
 * SDK callbacks: enrollDevice, on success, calls fetchRights, which starts one payload request per
 * right, and each payload found goes to DeviceEnrollmentListener.onSuccess. Engaging goes search,
 * match by serial, connect, then send the payload once the device reports CONNECTED, with timers
 * that report timeouts. The singleton fields hold the current device, the last search, a cancel
 * flag that disconnect() sets, and a count of rights still pending.
 */
package ai.homebase.telmetia.engage.services

import ai.homebase.telmetia.engage.exceptions.BleSdkEngageTimeoutException
import ai.homebase.telmetia.engage.exceptions.BleSdkSearchTimeoutException
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.extension.toHexString
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.tools.Logger
import ai.homebase.telmetia.engage.tools.uiScope

import android.util.Base64

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.enums.AlPayloadType
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.telmetia.accesssdk.exceptions.AlInvalidAccessRightException
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import com.telmetia.altranslation.toJson

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.launch

/**
 * Being an object, every caller shares one set of fields, so a new search replaces the stored
 * search utility and disconnect() cancels only the most recent one.
 */
object BleCredentialService {

    /**
     * Assigned only in searchPlatinumDevice when a serial matches; disconnect() disconnects it and
     * clears its cache but leaves the reference in place.
     */
    internal var currentDevice: AlPlatinumDevice? = null
    private var deviceSearchUtility: AlDeviceSearchUtility? = null
    /**
     * Reset to false when searchPlatinumDevice or engageDevice starts and set to true by
     * disconnect(); connectToDevice checks it before sending the payload, so a disconnect during
     * connection stops the send.
     */
    internal var cancelEngage = false

    /**
     * Number of rights from the last rights pull that have not yet failed as invalid.
     */
    private val remainingRights = AtomicInteger(0)

    /**
     * Triggers enrollment flow to get payload
     * */
    fun startDeviceEnrollment(enrollmentListener: DeviceEnrollmentListener, jwtId: String, jwtAccess: String, integrationID: String) {
        // jwtId becomes the enrollment ID token, and jwtAccess becomes the access token used later
        // for rights and payloads.
        enrollDevice(jwtId, jwtAccess, integrationID, enrollmentListener)
    }

    /**
     * Searches for the authorized BLE lock
     * - Matches found devices against the lock's serial number
     * - Once the target device is found, connects and sends the payload to engage it
     * - Reports a timeout error if the lock is not found in time
     *  */
    fun searchPlatinumDevice(
        lock: SchlageLock,
        payload: AlPayload,
        timeoutInSeconds: Int,
        engageListener: DeviceEngageListener,
        onDeviceFound: ((AlPlatinumDevice) -> Unit)? = null,
    ) {
        // Each call creates a new utility, and the earlier one is not cancelled here.
        deviceSearchUtility = AlDeviceSearchUtility()
        cancelEngage = false

        // Captured by both the listener and the timeout lambda; it turns true only on a serial
        // match, so seeing other locks still ends in a timeout error.
        var deviceFound = false
        val listener = object : IAlDeviceSearchListener {
            override fun onScanStateChange(isScanning: Boolean) {
            }

            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                if (device is AlPlatinumDevice) {
                    // Called for every Platinum device the scan reports, before the serial check.
                    onDeviceFound?.invoke(device)

                    // The device serial arrives Base64-encoded; it is decoded to bytes and turned
                    // into hex, and it matches when that hex contains the lock serial's hex
                    // anywhere, ignoring case. lock.serialNumber must be non-null or the !! throws
                    // inside this callback.
                    val decodedSerialNum = Base64.decode(device.currentDevice.serialNumber, Base64.DEFAULT or Base64.NO_WRAP)
                    if (decodedSerialNum.toHexString().contains(lock.serialNumber!!.toHexString(), ignoreCase = true)) {
                        // The previous device is dropped before being replaced; the scan keeps
                        // running after a match, so a later matching report repeats this hand-off.
                        currentDevice?.disconnect()
                        currentDevice = device
                        Logger.info("${device.currentDevice.name} - accessing")
                        val request = AlAccessRequest().setPayload(payload)
                        // Passing the request makes connectToDevice send the payload as soon as
                        // the device reports CONNECTED.
                        connectToDevice(payload, device, engageListener, request)
                        deviceFound = true
                    }
                }
            }

            // Search errors go to the listener without setting deviceFound, so the timeout error
            // can still follow.
            override fun onError(throwable: Throwable) {
                uiScope.launch {
                    engageListener.onError(throwable)
                }
            }
        }
        deviceSearchUtility?.setDeviceSearchListener(listener)
        deviceSearchUtility?.searchForDevices(arrayOf(AlDeviceType.BLE_Platinum), timeoutInSeconds)
        // The Int timeout is multiplied by a Long, so the product cannot overflow Int; 10 seconds
        // gives 10000 ms.
        delayAction(timeoutInSeconds * 1000L) {
            if (!deviceFound) {
                uiScope.launch {
                    engageListener.onError(
                        BleSdkSearchTimeoutException(
                            "Failed to find lock - Timed out"
                        )
                    )
                }
                // Sets cancelEngage, so a connection still in progress will not send its payload.
                disconnect()
            }
        }
    }

    /**
     * Searches all authorized lock within range
     * - DOES NOT send payload to engage
     * - DOES NOT stop scanning
     */
    fun searchPlatinumDevices(
        timeoutInSeconds: Int,
        onDeviceFound: (AlPlatinumDevice) -> Unit,
        scanStateChange: (Boolean) -> Unit,
    ) {
        // Unlike searchPlatinumDevice, this leaves cancelEngage alone, matches no serial and
        // starts no timeout timer.
        deviceSearchUtility = AlDeviceSearchUtility()

        val listener = object : IAlDeviceSearchListener {
            override fun onScanStateChange(isScanning: Boolean) {
                scanStateChange(isScanning)
            }

            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                if (device is AlPlatinumDevice) {
                    println("Device found")
                    onDeviceFound(device)
                }
            }

            // Scan errors are only logged, and the callers get no callback.
            override fun onError(throwable: Throwable) {
                Logger.error("BLE Error :: ${throwable.message}")
            }
        }

        deviceSearchUtility?.setDeviceSearchListener(listener)
        deviceSearchUtility?.searchForDevices(arrayOf(AlDeviceType.BLE_Platinum), timeoutInSeconds)
    }

    /**
     * Engages a device and auto connects if necessary
     */
    fun engageDevice(alPayload: AlPayload, device: AlPlatinumDevice, engageListener: DeviceEngageListener) {
        // Cleared so that an earlier disconnect() does not block this engage.
        cancelEngage = false
        val request = AlAccessRequest().setPayload(alPayload)
        Logger.error("Payload State >> ${device.currentPayloadState.name}")
        // An already connected device will not report CONNECTED again, so the payload is sent
        // here. connectToDevice is called without a request, so it only attaches the listener and
        // starts the 5-second timer.
        if (device.currentPayloadState == AlPayloadState.CONNECTED) {
            if (!cancelEngage) {
                connectToDevice(alPayload, device, engageListener)
                // Sent after the listener is attached, so ACCESS_SUCCESS or ACCESS_FAIL reaches
                // engageListener.
                device.sendPayload(request = request)
            }
        } else {
            // Otherwise connectToDevice connects and sends the payload when CONNECTED arrives.
            connectToDevice(alPayload, device, engageListener, request)
        }
    }

    /**
     * Connects and optionally engages the device if accessRequest is provided
     * - Disconnects and reports a timeout error if the lock is not engaged within 5 seconds
     */
    fun connectToDevice(
        alPayload: AlPayload,
        device: AlPlatinumDevice,
        engageListener: DeviceEngageListener,
        accessRequest: AlAccessRequest? = null,
    ) {
        // Set only on ACCESS_SUCCESS and read by the 5-second timer to decide whether to report a
        // timeout.
        var isSuccess = false
        device.setAccessDeviceListener(object : IAlAccessDeviceListener {

            override fun onPayloadStateChange(response: AlAccessResponse) {
                // Only the logging is posted to uiScope; the state handling below runs directly in
                // the callback.
                uiScope.launch {
                    Logger.error("BLE Cred State :: ${response.state.name}")
                }
                when (response.state) {
                    AlPayloadState.CONNECTED -> {
                        if (accessRequest != null && !cancelEngage) {
                            device.sendPayload(request = accessRequest)
                        }
                    }
                    AlPayloadState.ACCESS_SUCCESS -> {
                        isSuccess = true
                        uiScope.launch {
                            engageListener.onEngageSuccess()
                        }
                    }
                    // isSuccess stays false, but the timer only fires an error in CONNECTING or
                    // IDLE, so a failure after connecting usually gives just this one error.
                    AlPayloadState.ACCESS_FAIL -> {
                        uiScope.launch {
                            engageListener.onError(HbTelmetiaException("Failed to engage lock"))
                        }
                    }
                    else -> {

                    }
                }
            }

            override fun onPayloadError(error: Throwable) {
                Logger.error("BLE Error :: ${error.message}")
                uiScope.launch { engageListener.onError(error) }
                Logger.logObjectAsError(error)
            }

            override fun onPayloadTimeout(response: AlAccessResponse) {
                uiScope.launch {
                    // The whole timeout response is serialized to JSON inside the error message.
                    response.toJson().let {
                        engageListener.onError(HbTelmetiaException("Payload Timeout :: $it"))
                    }
                }
                Logger.logObjectAsError(response)
            }

        })
        // A connected device given no request only needs the listener; connecting again would
        // drop it back to CONNECTING before its payload is sent.
        if (accessRequest != null || device.currentPayloadState != AlPayloadState.CONNECTED) device.connect()

        delayAction(5000L) {
            uiScope.launch {
                Logger.error("BLE Cred State After 5seconds:: ${device.currentPayloadState.name}")
            }
            // For example, a device still CONNECTED at 5 seconds without success gets no timeout
            // error; one stuck in CONNECTING is disconnected and gets one.
            if (!isSuccess && (device.currentPayloadState == AlPayloadState.CONNECTING || device.currentPayloadState == AlPayloadState.IDLE)) {
                // disconnect() acts on currentDevice and the search, while device.disconnect()
                // acts on this device, which may be a different one when reached through
                // engageDevice.
                disconnect()
                device.disconnect()
                // The error is reported after delayAction's default delay, following the
                // disconnect.
                delayAction {
                    uiScope.launch {
                        engageListener.onError(
                            BleSdkEngageTimeoutException(
                                "Failed to engage lock - Timed out"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Disconnects device, clears device cache and cancels the search
     */
    fun disconnect() {
        // cancelEngage is set first so it holds even if a later SDK call throws; any exception is
        // logged at debug level and swallowed.
        try {
            cancelEngage = true
            currentDevice?.disconnect()
            currentDevice?.clearDeviceCache()
            deviceSearchUtility?.cancelSearch(arrayOf(AlDeviceType.BLE_Platinum))
        } catch (e: Exception) {
            Logger.debug(e.message)
        }
    }

    /**
     * Triggers Enrollment flow that when successful, initiates the fetching of rights
     * */
    private fun enrollDevice(
        idToken: String,
        accessToken: String,
        integrationID: String,
        enrollmentListener: DeviceEnrollmentListener
    ) {
        val manager = AlEnrollmentManager()
        val request =
            AlEnrollDeviceRequest().setIdToken(idToken).setIntegrationId(UUID.fromString(integrationID))
        manager.setEnrollDeviceListener(object : IAlListener<AlEnrollDeviceResponse> {
            override fun onSuccess(response: AlEnrollDeviceResponse) {
                Logger.logObject(response)
                fetchRights(accessToken, enrollmentListener)
            }

            override fun onError(error: Throwable) {
                // Every enrollment error is reported; an encryption-key error also makes the
                // listener reset the stored BLE credential.
                enrollmentListener.onError(error)
                Logger.logObjectAsError(error)
                if (error is AlDeviceEncryptionKeyException) {
                    Logger.error("Crazy error #1")
                    enrollmentListener.resetBleCredential()
                } else {
                    Logger.error(error)
                    error.printStackTrace()
                }
            }
        })
        manager.enrollDevice(request)
    }

    /**
     * Triggers fetching of rights that when successful, initiates the fetching of payload
     * */
    internal fun fetchRights(accessToken: String, enrollmentListener: DeviceEnrollmentListener) {
        val manager = AlRightsManager()
        // Rights ignore the cache, while the payload requests below allow it.
        val request = AlPullRightsRequest().setIgnoreCache(true)
        manager.setPullAccessRightsListener(object : IAlListener<AlPullRightsResponse> {
            override fun onSuccess(response: AlPullRightsResponse) {
                // A separate payload request is made for each right, so onSuccess can fire once
                // per right. An empty rights list is reported as an error.
                if (response.rights.isEmpty()) {
                    // Processing goes on after this error: the counter becomes 0 and the loop does
                    // nothing, so the listener hears only this error.
                    enrollmentListener.onError(HbTelmetiaException("Mobile Credential :: AccessRights came back empty"))
                }
                // Set before the payload requests go out, so decrements in fetchCredentialPayload
                // count against this pull.
                remainingRights.set(response.rights.size)
                // Each right gets its own request, so enrollmentListener.onSuccess may be called
                // more than once.
                response.rights.forEach { fetchCredentialPayload(accessToken, it, enrollmentListener) }
            }

            override fun onError(error: Throwable) {
                enrollmentListener.onError(error)
                Logger.logObjectAsError(error)
            }
        })
        manager.pullAccessRights(request)
    }

    /**
     * Triggers fetching of payload that when successful, passes the first payload to the listener
     * */
    internal fun fetchCredentialPayload(accessToken: String, accessRight: AlRight?, enrollmentListener: DeviceEnrollmentListener) {
        // A null right returns without decrementing remainingRights.
        if (accessRight == null) {
            enrollmentListener.onError(HbTelmetiaException("Mobile Credential :: AccessRights came back null"))
            return
        }
        val manager = AlRightsManager()
        // One request per right, asking only for BLE_Platinum payloads.
        val request = AlPullPayloadsRequest().setAccessToken(accessToken)
            .setRightId(accessRight.id)
            .setIgnoreCache(false).addPayloadRequests(
                AlPayloadsRequest().setPayloadType(AlPayloadType.BLE_Platinum))
        manager.setPullAccessPayloadsListener(object : IAlListener<AlPullPayloadsResponse> {
            override fun onSuccess(response: AlPullPayloadsResponse) {
                // Only the first payload of each response is used; an empty list is reported as an
                // error.
                response.payloads.firstOrNull()?.let {
                    enrollmentListener.onSuccess(it)
                } ?: kotlin.run {
                    enrollmentListener.onError(HbTelmetiaException("Mobile Credential :: Payload came back null"))
                }
            }

            override fun onError(error: Throwable) {
                // An invalid-right error is only logged. Other rights can still succeed, but if
                // every right is invalid the last error is reported to the listener.
                if (error !is AlInvalidAccessRightException) {
                    enrollmentListener.onError(error)
                } else if (remainingRights.decrementAndGet() == 0) {
                    enrollmentListener.onError(error)
                }
                Logger.logObjectAsError(error)
            }
        })
        manager.pullAccessPayloads(request)
    }
}
