/*
 * Runs a BLE firmware update for a lock and reports each stage as a view state through LiveData.
 * start fetches an app token for the lock over the network. scanForDevices then finds the
 * advertised device whose decoded serial matches the lock, configures security from the token, and
 * connectToDevice connects to it. On connect, loadFirmwareFile downloads the image or reuses a
 * cached copy, setupFirmwareHandler installs status reporting, and the update is sent over BLE.
 * Work moves between ioScope and uiScope, and every state change goes through setViewState;
 * connections are kept per lock so stopAll can disconnect them.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.network.ResultWrapper
import ai.homebase.telmetia.network.model.ErrorResponse
import ai.homebase.telmetia.network.model.entity.AppTokenResponse
import ai.homebase.telmetia.network.repository.HbAlOpenRepository
import ai.homebase.auxiliary.extensions.b64Decode
import ai.homebase.auxiliary.extensions.toHexString
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.util.Logger
import ai.homebase.installer.R
import android.content.Context
import android.content.res.Resources
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.devices.AlBleController
import com.telmetia.devicecommunication.devices.AlBleSecurityConfig
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.devices.IAlBleControllerListener
import com.telmetia.devicecommunication.enums.AlBleScanState
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.InvalidPropertiesFormatException
import javax.inject.Inject
import kotlinx.coroutines.launch

class BleFirmwareUpdateViewModel @Inject constructor(
    private val resources: Resources
) : BaseVM() {

    /**
     * Latest stage of the flow. Within this class it is written only through setViewState.
     */
    private val bleFirmwareUpdateState = MutableLiveData<BleFirmwareUpdateViewState>()
    /**
     * Maps each lock to the device created for it. It starts as an empty map so
     * addDeviceConnection has a map to insert into, and stopAll reads it.
     */
    private val deviceConnections = MutableLiveData<HashMap<Lock, AlDevice>>().apply {
        value = hashMapOf()
    }

    /**
     * Posts on uiScope so ioScope work and BLE callbacks can call this from any thread. The value
     * changes asynchronously, so reading it right after this call may still return the previous
     * state.
     */
    internal fun setViewState(state: BleFirmwareUpdateViewState) {
        uiScope.launch {
            bleFirmwareUpdateState.value = state
        }
    }

    internal fun addDeviceConnection(lock: Lock, device: AlDevice) {
        // The existing map is changed in place immediately. If the LiveData value is null, nothing
        // is stored and null is posted.
        val connections = deviceConnections.value?.apply {
            this[lock] = device
        }
        uiScope.launch {
            // Reassigning the same map instance re-notifies observers, on the UI scope.
            deviceConnections.value = connections
        }
    }

    fun getViewState(): MutableLiveData<BleFirmwareUpdateViewState> {
        return bleFirmwareUpdateState
    }

    /**
     * Hex form of the app id's bytes, or null when getAppId returns null; getAppToken treats null
     * as an unsupported device.
     */
    private fun AlBleSecurityConfig.getAppIdAsHex(context: Context): String? =
        this.getAppId(context)?.toByteArray()?.toHexString()

    /**
     * Only entry point of the flow; every later step is chained from getAppToken's result.
     */
    fun start(lock: Lock, restClientConfig: RestClientConfig, firmwareUrl: String, context: Context) {
        getAppToken(lock, firmwareUrl, restClientConfig, context)
    }

    /**
     * Does nothing if no device has been recorded for the lock yet, for example while scanning is
     * still running.
     */
    fun stopAll(lock: Lock) {
        deviceConnections.value?.get(lock)?.disconnect()
    }

    private fun getAppToken(
        lock: Lock,
        firmwareUrl: String,
        restClientConfig: RestClientConfig,
        context: Context
    ) {
        // Preparing is posted before any background work starts.
        setViewState(BleFirmwareUpdateViewState.Preparing)
        ioScope.launch {
            // Without an app id the flow ends with device_not_supported, before any network
            // request is made.
            val appIdHex = AlBleSecurityConfig().getAppIdAsHex(context) ?: run {
                setViewState(
                    BleFirmwareUpdateViewState.Error(
                        resources.getString(R.string.error),
                        resources.getString(R.string.error_firmware_description),
                        resources.getString(R.string.device_not_supported)
                    )
                )
                return@launch
            }

            // The request runs on ioScope; its result is handled on uiScope so scanning starts
            // from the UI scope.
            val response = HbAlOpenRepository
                .newInstance(restClientConfig)
                .getAppToken(lock.id, appIdHex)

            uiScope.launch {
                when (response) {
                    is ResultWrapper.Success -> {
                        scanForDevices(lock, firmwareUrl, response.value, context)
                    }
                    is ResultWrapper.GenericError -> {
                        setViewState(
                            BleFirmwareUpdateViewState.Error(
                                resources.getString(R.string.error),
                                resources.getString(R.string.error_firmware_description),
                                resources.getString(R.string.invalid_access_token)
                            )
                        )
                        // Only GenericError is reported to Bugsnag. The message is the code plus
                        // the error body as JSON, so code 401 with no body gives "401: null".
                        Bugsnag.notify(
                            HbTelmetiaException(
                                "${response.code}: ${response.error?.let { Gson().toJson(it, ErrorResponse::class.java) }}"
                            )
                        )
                    }
                    is ResultWrapper.NetworkError -> {
                        // Network failures show the same message as GenericError but are not
                        // reported.
                        setViewState(
                            BleFirmwareUpdateViewState.Error(
                                resources.getString(R.string.error),
                                resources.getString(R.string.error_firmware_description),
                                resources.getString(R.string.invalid_access_token)
                            )
                        )
                    }
                }
            }
        }
    }

    internal fun scanForDevices(
        lock: Lock,
        firmwareUrl: String,
        appTokenResponse: AppTokenResponse,
        context: Context
    ) {
        setViewState(BleFirmwareUpdateViewState.Searching)
        // Shared with the listener below. It decides whether the end of a scan counts as a
        // failure.
        var isFound = false
        var bleController: AlBleController? = null

        val listener = object : IAlBleControllerListener {
            override fun onDeviceFound(device: IAlBleDevice, exception: BleException?) {
                // Leading zeros are stripped before comparison. For example, decoded bytes 0x00
                // 0x12 0x34 give "001234", which becomes "1234" and can match a lock serial of
                // 1234.
                val serialNumber = device.serialNumber.b64Decode().toHexString().trimStart('0')
                val deviceSerialNumber = lock.serialNumber.value.uppercase()
                if (serialNumber == deviceSerialNumber) {
                    isFound = true
                    // The token and temp key are base64-decoded into the config.
                    // AlDevice.configure runs before createInstance, so the instance is created
                    // only after configuration.
                    AlBleSecurityConfig().apply {
                        this.appToken = appTokenResponse.appToken.b64Decode()
                        this.tempKey = appTokenResponse.tempKey.b64Decode()
                    }.also { alBleSecurityConfig ->
                        AlDevice.configure(context, alBleSecurityConfig)
                    }.let {
                        AlDevice.createInstance(device)
                    }.also { newDevice ->
                        addDeviceConnection(lock, newDevice)
                        connectToDevice(newDevice, firmwareUrl, context)
                        // Stopping the scan leads to NOT_SCANNING, and isFound keeps that from
                        // being reported as device_not_found.
                        bleController?.stopScan()
                    }
                }
            }

            override fun onScanStateChanged(state: AlBleScanState, exception: BleException?) {
                when (state) {
                    AlBleScanState.NOT_SCANNING -> {
                        // NOT_SCANNING without a match, such as when the startScan(10) window
                        // ends, finishes the flow with device_not_found.
                        if (!isFound) {
                            setViewState(
                                BleFirmwareUpdateViewState.Error(
                                    resources.getString(R.string.error),
                                    resources.getString(R.string.error_firmware_description),
                                    resources.getString(R.string.device_not_found)
                                )
                            )
                        }
                    }
                    AlBleScanState.SCANNING -> {
                        // Reset at the start of each scan, so a match from an earlier scan does
                        // not count.
                        isFound = false
                    }
                    else -> {}
                }
            }
        }
        // The listener is attached before startScan so early callbacks are delivered.
        // bleController is set only after apply returns.
        bleController = AlBleController(context).apply {
            bleControllerListener = listener
            startScan(10)
        }
    }

    internal fun connectToDevice(
        device: AlDevice,
        firmwareUrl: String,
        context: Context
    ) {
        device.apply {
            // Only CONNECTED advances the flow: it loads the firmware, then starts the update. The
            // other states are logged only.
            onConnectStateChange = {
                when (it) {
                    AlPayloadState.CONNECTING -> {
                        Logger.info("Connecting to ${device.name}")
                    }
                    AlPayloadState.CONNECTED -> {
                        Logger.info("Connected to ${device.name}")
                        Logger.info("Firmware url: $firmwareUrl")
                        // The callback runs on ioScope once the file is ready. The handler is
                        // installed before updateFirmwareOverBle so the first status is captured.
                        loadFirmwareFile(context, firmwareUrl) { file ->
                            setupFirmwareHandler(device)
                            updateFirmwareOverBle(file.toURI())
                        }
                    }
                    AlPayloadState.IDLE -> {
                        Logger.info("Disconnected from ${device.name}")
                    }
                    else -> {/*no-op*/ }
                }
            }
            // Payload errors end the flow with an error state; nothing is retried here.
            onPayloadError = {
                setViewState(
                    BleFirmwareUpdateViewState.Error(
                        resources.getString(R.string.error),
                        resources.getString(R.string.error_firmware_description),
                        resources.getString(R.string.payload_failure)
                    )
                )
                Logger.info("Payload error for ${device.name}")
            }
            // A token refresh request also ends the flow. A new token comes only from calling
            // start again.
            onTokenRefreshRequired = {
                setViewState(
                    BleFirmwareUpdateViewState.Error(
                        resources.getString(R.string.error),
                        resources.getString(R.string.error_firmware_description),
                        resources.getString(R.string.refresh_access_token)
                    )
                )
                Logger.info("Device access token must be refreshed")
            }
        }.connect()
    }

    /**
     * Handler for firmware updates via [AlDevice]
     * @param selectedDevice the [AlDevice] to update the firmware for
     */
    internal fun setupFirmwareHandler(selectedDevice: AlDevice) {
        // Translates each firmware status into a view state and a log line.
        selectedDevice.onFirmwareUpdateStatusChange = { status, current, total, error ->
            when (status) {
                AlFirmwareUpdateStatus.INITIATED -> {
                    // INITIATED always shows Progress(0, 0), whatever current and total are.
                    setViewState(BleFirmwareUpdateViewState.State.Progress(0, 0))
                    Logger.info("Firmware update initiated ($current of $total)")
                }
                AlFirmwareUpdateStatus.ERROR -> {
                    // The detail reads "Error code N" when an error code is given; otherwise it is
                    // null.
                    setViewState(
                        BleFirmwareUpdateViewState.Error(
                            resources.getString(R.string.error),
                            resources.getString(R.string.error_firmware_description),
                            error?.let { "Error code $it" }
                        )
                    )
                    Logger.info("Error during firmware update (error code: $error)")
                }
                AlFirmwareUpdateStatus.CANCEL -> {
                    setViewState(
                        BleFirmwareUpdateViewState.Error(
                            resources.getString(R.string.error),
                            resources.getString(R.string.error_firmware_description)
                        )
                    )
                    Logger.info("Firmware update cancelled")
                }
                AlFirmwareUpdateStatus.DISCONNECTED -> {
                    // Uses literal titles with no third detail, unlike the other errors, which use
                    // string resources.
                    setViewState(
                        BleFirmwareUpdateViewState.Error(
                            "Device firmware disconnected",
                            "Disconnected while updating firmware"
                        )
                    )
                    Logger.info("Edge device has disconnected while updating firmware")
                }
                AlFirmwareUpdateStatus.UPDATING -> {
                    // This is the progress update, details are provided in the progress params
                    setViewState(BleFirmwareUpdateViewState.State.Progress(current, total))
                    Logger.info("Updating firmware ($current of $total)")
                }
                AlFirmwareUpdateStatus.SUCCESS -> {
                    setViewState(BleFirmwareUpdateViewState.State.Complete)
                    Logger.info("Firmware download/upload complete")
                }
            }
            if (status != AlFirmwareUpdateStatus.INITIATED &&
                status != AlFirmwareUpdateStatus.UPDATING
            ) {
                // Logged for every terminal status, meaning each one other than INITIATED and
                // UPDATING.
                Logger.info("Update stopped >> ${status.name}")
            }
        }
    }

    /**
     * Downloads the necessary firmware image that's required to update firmware over BLE.
     *
     * @param context The context.
     * @param fileUrl The URL string containing the file.
     * @param onFileDownloaded A function that will be called when the file has finished downloading.
     * The lambda accepts one parameter, which is of type [File], and it will contain the file contents.
     */
    internal fun loadFirmwareFile(
        context: Context,
        fileUrl: String,
        onFileDownloaded: (File) -> Unit
    ) {
        try {
            // The name is the text after the last '/', or the whole URL if there is no '/'. For
            // example, "a/b/app.bin" gives "app.bin", while a URL ending in '/' gives "" and is
            // rejected below.
            val fileName = fileUrl.substringAfterLast('/', fileUrl)
            Logger.info("Firmware URL => $fileUrl")

            // The invalid_firmware_url state is posted here, and the throw skips to the outer
            // catch, which does not post the generic error for this exception type.
            if (!URLUtil.isValidUrl(fileUrl) || fileName.isBlank()) {
                setViewState(
                    BleFirmwareUpdateViewState.Error(
                        resources.getString(R.string.error),
                        resources.getString(R.string.error_firmware_description),
                        resources.getString(R.string.invalid_firmware_url)
                    )
                )
                throw InvalidPropertiesFormatException("Firmware URL is invalid. [$fileUrl]")
            }

            // Prefixing the URL's hashCode keeps equal file names from different URLs apart. The
            // hash can be negative, as in "-123_app.bin".
            val localFile = File(context.filesDir, "${fileUrl.hashCode()}_$fileName")
            ioScope.launch {
                try {
                    // A file already stored under this name is reused, with no download and no
                    // Downloading state.
                    if (!localFile.exists()) {
                        setViewState(BleFirmwareUpdateViewState.Downloading)
                        Logger.info("Starting download of firmware file: $fileName")
                        // Downloads into a .part file and renames it afterwards, so an interrupted
                        // copy never appears under the final name. FileOutputStream truncates any
                        // leftover .part on the next try.
                        val tempFile = File(context.filesDir, "${localFile.name}.part")
                        URL(fileUrl).openStream().use { input ->
                            FileOutputStream(tempFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        // renameTo reports failure by returning false, so that is turned into an
                        // exception for the catch below.
                        if (!tempFile.renameTo(localFile)) {
                            throw IOException("Could not store firmware file: $fileName")
                        }

                        Logger.info("Download firmware complete.")
                    }
                    // Runs inside the try, so an exception thrown while starting the BLE update
                    // also posts the generic error.
                    onFileDownloaded(localFile)
                } catch (e: Exception) {
                    // Any download, rename or callback failure shows the generic firmware error
                    // without a detail.
                    setViewState(
                        BleFirmwareUpdateViewState.Error(
                            resources.getString(R.string.error),
                            resources.getString(R.string.error_firmware_description)
                        )
                    )
                    Logger.info("Error updating firmware: ${e.message}")
                }
            }
        } catch (e: Exception) {
            context.getString(R.string.error_firmware_description)
            // The invalid-URL case has already posted its own state, so only other exceptions post
            // the generic error here.
            if (e !is InvalidPropertiesFormatException) {
                setViewState(
                    BleFirmwareUpdateViewState.Error(
                        resources.getString(R.string.error),
                        resources.getString(R.string.error_firmware_description)
                    )
                )
            }
            Logger.info("Error updating firmware: ${e.message}")
        }
    }
}
