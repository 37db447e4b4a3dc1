/*
 * Wraps a single BLE device in a public facade. Its methods check the connection and pass work to
 * one of five shared mediators, and it turns the mediators' listener callbacks back into
 * per-device lambda properties. `configure` must run once before `createInstance`: it fills the
 * companion's mediators and attaches one shared listener to all of them. Calling `connect` or
 * `capture` makes that instance `currentDevice`. From then on, listener events are routed only to
 * `currentDevice`, and `currentDevice` is cleared when the payload state reaches IDLE.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context

import com.telmetia.devicecommunication.core.AlDeviceCapabilities
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus

import java.net.URI

/**
 * The constructor is private, so instances come only from `createInstance`. That method refuses to
 * build one until `configure` has run.
 */
class AlDevice private constructor(private var alBleDevice: IAlBleDevice) {

    companion object {

        /**
         * These lateinit mediators live in the companion, so every `AlDevice` shares them. Reading
         * one before `configure` throws `UninitializedPropertyAccessException`.
         */
        private lateinit var sessionMediator: IAlSessionMediator
        private lateinit var databaseMediator: IAlDatabaseMediator
        private lateinit var firmwareMediator: IAlFirmwareMediator
        private lateinit var auditsMediator: IAlAuditsMediator
        private lateinit var setupMediator: IAlSetupMediator

        /**
         * Set only at the end of the internal `configure`, after the mediators are assigned and
         * the listener is attached. `createInstance` checks it.
         */
        private var hasBeenConfigured = false

        /**
         * Assigns every mediator first, because `createBleDeviceListener` writes into each of
         * them. Running `configure` again replaces the mediators and reattaches the same listener
         * object.
         */
        internal fun configure(mediatorFactory: IAlMediatorFactory) {
            sessionMediator = mediatorFactory.getSessionMediatorInstance()
            databaseMediator = mediatorFactory.getDatabaseMediatorInstance()
            firmwareMediator = mediatorFactory.getFirmwareMediatorInstance()
            auditsMediator = mediatorFactory.getAuditsMediatorInstance()
            setupMediator = mediatorFactory.getSetupMediatorInstance()

            createBleDeviceListener()
            hasBeenConfigured = true
        }

        /**
         * The public entry point. It builds the concrete factory from the Android context and
         * security config, then calls the internal overload.
         */
        fun configure(context: Context, securityConfig: AlBleSecurityConfig) =
            configure(AlMediatorFactory(context, securityConfig))

        /**
         * A single listener is shared by all five mediators. Each callback resolves its target
         * with `listenerDestinationDevice` and invokes that device's matching lambda if one is
         * set. Events for any device other than the current one are dropped.
         */
        private val alBleDeviceListener = object: IAlBleDeviceListener {
            override fun onPayloadStateChange(
                alBleDevice: IAlBleDevice?,
                payloadState: AlPayloadState
            ) {
                // The callback runs before `currentDevice` is cleared. That way the IDLE state is
                // still delivered to the device whose session just ended.
                listenerDestinationDevice(alBleDevice)?.onConnectStateChange?.invoke(payloadState)

                // Clear the current device once it is complete
                if (payloadState == AlPayloadState.IDLE) {
                    currentDevice = null
                }
            }

            override fun onPayloadError(alBleDevice: IAlBleDevice?, throwable: Throwable?) {
                listenerDestinationDevice(alBleDevice)?.onPayloadError?.invoke(throwable)
            }

            override fun onTokenRefreshRequired() {
                // No device is given here, so the event goes to the current device
                listenerDestinationDevice(null)?.onTokenRefreshRequired?.invoke()
            }

            override fun onUpdateDatabaseFromServer(
                alBleDevice: IAlBleDevice?,
                status: AlDbUpdateStatus
            ) {
                // The session is ended only inside `let`. A DISCONNECTED or ERROR status for a
                // device that is not current is ignored entirely.
                listenerDestinationDevice(alBleDevice)?.let { device ->
                    device.onDatabaseUpdateStatusChange?.invoke(status)

                    if (status in arrayOf(AlDbUpdateStatus.DISCONNECTED, AlDbUpdateStatus.ERROR)) {
                        sessionMediator.endSession()
                    }
                }
            }

            override fun onUpdateFirmware(
                alBleDevice: IAlBleDevice?,
                status: AlFirmwareUpdateStatus,
                progress: Int,
                maxProgress: Int,
                errorCode: Int?,
            ) {
                // As with database updates, `endSession` runs only when the event belongs to the
                // current device. It runs after that device's callback has seen the DISCONNECTED
                // or ERROR status.
                listenerDestinationDevice(alBleDevice)?.let { device ->
                    device.onFirmwareUpdateStatusChange?.invoke(status, progress, maxProgress, errorCode)

                    if (status in arrayOf(AlFirmwareUpdateStatus.DISCONNECTED, AlFirmwareUpdateStatus.ERROR)) {
                        sessionMediator.endSession()
                    }
                }
            }

            override fun onApModeEnabled(alBleDevice: IAlBleDevice?, apNetwork: AlApNetwork) {
                listenerDestinationDevice(alBleDevice)?.onApModeEnabled?.invoke(apNetwork)
            }

            override fun onWriteDoorFile(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onWriteDoorFileStatus?.invoke(status)
            }

            override fun onReadAudits(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus, audits: ArrayList<String>) {
                listenerDestinationDevice(alBleDevice)?.onAuditsRead?.invoke(status, audits)
            }

            override fun onDeleteAudits(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onAuditsDeleted?.invoke(status)
            }

            override fun onReadConfig(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus, configJson: String?) {
                listenerDestinationDevice(alBleDevice)?.onConfigRead?.invoke(status, configJson)
            }

            override fun onCaptureOne(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus, response: ByteArray?) {
                listenerDestinationDevice(alBleDevice)?.onCaptureOne?.invoke(status, response)
            }

            override fun onCaptureTwo(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onCaptureTwo?.invoke(status)
            }
            
            override fun onRunDpsCalibration(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onRunDpsCalibration?.invoke(status)
            }

            override fun onTurnOnDpsAudits(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onTurnOnDpsAuditing?.invoke(status)
            }

            override fun onTurnOffDpsAudits(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onTurnOffDpsAuditing?.invoke(status)
            }

            override fun onBuiltInTest(alBleDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                listenerDestinationDevice(alBleDevice)?.onBuiltInTest?.invoke(status)
            }
        }

        /**
         * Attaches the same listener instance to every mediator. Events from any mediator
         * therefore funnel through the routing above.
         */
        private fun createBleDeviceListener() {
            sessionMediator.bleDeviceListener = alBleDeviceListener
            databaseMediator.bleDeviceListener = alBleDeviceListener
            firmwareMediator.bleDeviceListener = alBleDeviceListener
            auditsMediator.bleDeviceListener = alBleDeviceListener
            setupMediator.bleDeviceListener = alBleDeviceListener
        }

        /**
         * Returns `currentDevice` when no device is given or the given device matches it. Returns
         * null when a different device is named. Example: `currentDevice` wraps device B and an
         * event arrives for device A, so the result is null and the event is discarded. For a null
         * device with no current device, the result is also null.
         */
        internal fun listenerDestinationDevice(alBleDevice: IAlBleDevice?): AlDevice? {
            return if (alBleDevice != null && alBleDevice != currentDevice?.alBleDevice) null else currentDevice
        }

        /**
         * Throws a plain `Exception` when `configure` has not run. Otherwise it creates a new
         * wrapper on each call, even for the same BLE device.
         */
        fun createInstance(alBleDevice: IAlBleDevice): AlDevice {
            if (!hasBeenConfigured) {
                throw Exception("AlDevice.configure() must be called before use.")
            }

            return AlDevice(alBleDevice)
        }

        /**
         * Holds at most one device at a time, shared across all instances. It is set by
         * `connect`/`capture` and cleared when the payload state is IDLE.
         */
        internal var currentDevice: AlDevice? = null
    }

    /**
     * These four values are read from the BLE device once, at construction, and do not change
     * afterwards.
     */
    val serialNumber = alBleDevice.serialNumber
    val capabilities: AlDeviceCapabilities = alBleDevice.capabilities
    val model: String = alBleDevice.model
    val isFdr: Boolean = alBleDevice.isFdr

    /**
     * Evaluated on every access. Returns false when the device has no peripheral.
     */
    val isConnected get() = alBleDevice.alBlePeripheral?.isConnected() ?: false

    /**
     * Read on every access, so it reflects the BLE device's current name.
     */
    val name: String? get() = alBleDevice.name

    // Event properties
    var onConnectStateChange: ((AlPayloadState) -> Unit)? = null
    /**
     * Each event property receives calls only while this instance is `currentDevice`. Events for
     * other devices never reach it.
     */
    var onPayloadError: ((Throwable?) -> Unit)? = null
    var onTokenRefreshRequired: (() -> Unit)? = null
    var onDatabaseUpdateStatusChange: ((AlDbUpdateStatus) -> Unit)? = null
    var onFirmwareUpdateStatusChange:
            ((AlFirmwareUpdateStatus, Int, Int, Int?) -> Unit)? = null
    var onApModeEnabled: ((AlApNetwork) -> Unit)? = null
    var onWriteDoorFileStatus: ((AlReadWriteStatus) -> Unit)? = null
    var onAuditsRead: ((AlReadWriteStatus, ArrayList<String>) -> Unit)? = null
    var onAuditsDeleted: ((AlReadWriteStatus) -> Unit)? = null
    var onConfigRead: ((AlReadWriteStatus, String?) -> Unit)? = null
    var onCaptureOne: ((AlReadWriteStatus, ByteArray?) -> Unit)? = null
    var onCaptureTwo: ((AlReadWriteStatus) -> Unit)? = null
    var onRunDpsCalibration: ((AlReadWriteStatus) -> Unit)? = null
    var onTurnOnDpsAuditing: ((AlReadWriteStatus) -> Unit)? = null
    var onTurnOffDpsAuditing: ((AlReadWriteStatus) -> Unit)? = null
    var onBuiltInTest: ((AlReadWriteStatus) -> Unit)? = null

    // region core methods

    fun connect(): Boolean = connect(AlConnectionMode.SESSION)

    fun capture(): Boolean = connect(AlConnectionMode.CAPTURE)

    /**
     * Returns false without touching `currentDevice` when already connected. Otherwise it makes
     * this instance current before asking the mediator to connect. That order means listener
     * events raised during the connection are routed here.
     */
    private fun connect(connectionMode: AlConnectionMode): Boolean {
        if (this.isConnected) {
            // Already connected, so no new connection is started
            return false
        }

        currentDevice = this

        return sessionMediator.connect(alBleDevice, connectionMode)
    }
    /**
     * Does not check `isConnected`. The request goes straight to the session mediator for this BLE
     * device.
     */
    fun disconnect(): Boolean = sessionMediator.endSession(alBleDevice)

    // endregion

    // region mediator methods

    fun updateDatabaseFromServer(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        databaseMediator.updateFromServer(firmwareBleDevice)
    } ?: false

    /**
     * Like the other mediator methods, this returns false without calling any mediator when the
     * device is not connected. Otherwise it returns the mediator's own result.
     */
    fun updateFirmwareOverBle(fileUri: URI): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        firmwareMediator.updateFirmwareOverBle(firmwareBleDevice, fileUri)
    } ?: false

    fun updateFirmwareFromServer(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        firmwareMediator.updateFirmwareFromServer(firmwareBleDevice)
    } ?: false

    /**
     * `apNetwork` defaults to null and is passed through unchanged to the firmware mediator.
     */
    fun startFirmwareUpdateOverAp(
        fileUri: URI,
        apNetwork: AlApNetwork? = null,
    ): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        firmwareMediator.startFirmwareUpdateOverAp(firmwareBleDevice, fileUri, apNetwork)
    } ?: false

    /**
     * Continues an AP-mode firmware update through the firmware mediator. Returns false when not
     * connected.
     */
    fun continueFirmwareUpdateOverAp(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        firmwareMediator.continueFirmwareUpdateOverAp(firmwareBleDevice)
    } ?: false

    fun writeDoorFile(doorJson: String): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        databaseMediator.writeDoorFile(firmwareBleDevice, doorJson)
        true
    } ?: false

    /**
     * `deleteOnRead` defaults to false. The result of the read arrives later through
     * `onAuditsRead`.
     */
    fun readAudits(deleteOnRead: Boolean = false): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        auditsMediator.readAudits(firmwareBleDevice, deleteOnRead)
    } ?: false

    fun deleteAudits(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        auditsMediator.deleteAudits(firmwareBleDevice)
    } ?: false

    fun readConfig(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        databaseMediator.readConfig(firmwareBleDevice)
    } ?: false

    /**
     * The payload string is handed to the session mediator to complete a capture started with
     * `capture()`.
     */
    fun finishCapture(payload: String): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        sessionMediator.finishCapture(firmwareBleDevice, payload)
    } ?: false

    /**
     * These setup calls report their outcome later, through the `onRunDpsCalibration`,
     * `onTurnOnDpsAuditing`, `onTurnOffDpsAuditing` and `onBuiltInTest` properties.
     */
    fun runDpsCalibration(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        setupMediator.runDpsCalibration(firmwareBleDevice)
    } ?: false

    fun turnOnDpsAudits(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        setupMediator.turnOnDpsAudits(firmwareBleDevice)
    } ?: false

    fun turnOffDpsAudits(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        setupMediator.turnOffDpsAudits(firmwareBleDevice)
    } ?: false

    fun executeBuiltInTest(): Boolean = getConnectedDevice()?.let { firmwareBleDevice ->
        setupMediator.executeBuiltInTest(firmwareBleDevice)
    } ?: false

    /**
     * Serves as the connection guard for every mediator method. A null result makes the caller's
     * `?: false` return false.
     */
    private fun getConnectedDevice(): IAlBleDevice? = if (this.isConnected) alBleDevice else null

    // endregion
}
