package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.exceptions.BleSdkEngageTimeoutException
import ai.homebase.telmetia.engage.exceptions.BleSdkSearchTimeoutException
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.extension.isUUID
import ai.homebase.telmetia.engage.model.DeviceInfo
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.telmetia.engage.services.BleCredentialService
import ai.homebase.telmetia.engage.services.DeviceEngageListener
import ai.homebase.telmetia.engage.tools.Logger

import android.content.Context

import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.models.AlPayload
import com.polidea.rxandroidble2.RxBleClient

/**
 * The actual implementation of Telmetia SDK, inheriting custom BLE framework
 *
 */
class TelmetiaControllerImpl : BLECore(), ITelmetiaController {
    /**
     * Reading this before init or setRestClientData throws UninitializedPropertyAccessException,
     * and so does every validation that calls isValid on it.
     */
    override lateinit var restClientData: RestClientData

    /**
     * Initializes the TelmetiaController, this is required to be run before
     * functions can be used.
     *
     * @param context the context of the current device
     * @param schlageLock the lock to work with:
     * - schlageLock.serialNumber: Required
     * - schlageLock.lockId: Required for HOA devices
     * @param restClientData data used for rest calls
     */
    override fun init(context: Context, schlageLock: SchlageLock, restClientData: RestClientData): ITelmetiaController {
        // Must run before the BLE credential methods, which read bleClient.state.
        setBleClient(RxBleClient.create(context))

        // Replaces the lock and its state from any earlier init, so a second init switches locks.
        deviceInfo = DeviceInfo(schlageLock)
        this.restClientData = restClientData

        return this
    }

    override fun setRestClientData(restClientData: RestClientData): ITelmetiaController {
        this.restClientData = restClientData
        return this
    }

    /**
     * Enables SDK logging output
     */
    override fun enableDebug() {
        Logger.debug = true
    }

    /**
     * Simple search for local devices.
     * The callback is invoked for each SimpleLock device found, and status
     * receives the TaskStatus updates.
     *
     */
    override fun findLocalDevices(onDeviceFound: (SimpleLock) -> Unit, status: (Telmetia.TaskStatus) -> Unit): ITelmetiaController {
        // Set before the scan starts so found devices reach this caller. Each call replaces the
        // previous listener.
        scanAllCallback = object : ScanAllListener {
            override fun onDeviceFound(device: SimpleLock) {
                onDeviceFound.invoke(device)
            }
        }
        executeSequence(TelmetiaSequence.ScanAllDevices, status)
        return this
    }

    /**
     * Execute a task sequence, use the provided task status callback for updates to task progress
     * Depending on the sequence chosen the user may need to provide the SchlageLock {
     *   serialNumber:
     *   lockId
     * } is provided during sdk `init`;
     * futher more the sdk must be initialized with a valid RestClientData {
     *   token: API access token - Telmetia
     *   BffUrl: https://bff.example
     * }
     * @param sequence determines what tasks to run
     * @param status receive updates for task progress
     */
    override fun executeSequence(sequence: TelmetiaSequence, status: ((Telmetia.TaskStatus) -> Unit)?): ITelmetiaController {
        // Checks run before anything is queued, so a throw leaves the queue and status callback
        // unchanged. ScanAllDevices needs nothing, ConnectTest needs only a serial number, and
        // every other sequence also needs a UUID lockId and valid rest data.
        when (sequence) {
            TelmetiaSequence.ScanAllDevices -> {
            }

            TelmetiaSequence.ConnectTest -> {
                if (deviceInfo.schlageLock.serialNumber == null) throw HbTelmetiaException("Must provide serial number during controller init.")
            }

            else -> {
                if (deviceInfo.schlageLock.serialNumber == null) throw HbTelmetiaException("Must provide serial number during controller init.")
                if (!deviceInfo.schlageLock.lockId.isUUID()) throw HbTelmetiaException("Must provide a valid lock id, in UUID format.")
                if (!restClientData.isValid()) throw HbTelmetiaException("Must provide valid rest client data")
            }
        }
        // The callback is registered before the first task starts, so that task's first update
        // reaches it.
        setPublicTaskStatus(status)
        // Tasks are appended to whatever is already queued.
        taskQueue.addAll(sequence.toQueue(this))
        // peek does not remove the task. PriorityBlockingQueue returns the head by priority, which
        // is not necessarily the first task of this sequence.
        taskQueue.peek()?.start()
        return this
    }

    override fun executeSequence2(
        sequence: TelmetiaSequence,
        status: ((Telmetia.TaskStatus) -> Unit)?,
        alDevice: AlPlatinumDevice?
    ): ITelmetiaController {
        when (sequence) {
            TelmetiaSequence.ScanAllDevices -> {
            }

            TelmetiaSequence.ConnectTest -> {
                if (deviceInfo.schlageLock.serialNumber == null) throw HbTelmetiaException("Must provide serial number during controller init.")
            }

            else -> {
                if (deviceInfo.schlageLock.serialNumber == null) throw HbTelmetiaException("Must provide serial number during controller init.")
                if (!deviceInfo.schlageLock.lockId.isUUID()) throw HbTelmetiaException("Must provide a valid lock id, in UUID format.")
                if (!restClientData.isValid()) throw HbTelmetiaException("Must provide valid rest client data")
            }
        }
        if (alDevice == null) throw HbTelmetiaException("Must provide a device for quick connect.")
        setPublicTaskStatus(status)

        taskQueue.addAll(sequence.toQueue(this))
        System.out.println("attempting quick connect")
        // alDevice is non-null here, as it was checked before anything was queued. The connection
        // is requested before the head task starts.
        connectToDevice(alDevice!!.bluetoothDevice)
        taskQueue.peek()?.start()
        return this
    }

    /**
     * Starts an async process using the BleCredentialService
     *
     * If alPlatinumDevice is null, the lock is searched for first
     */
    override fun executeBleCredentialEngage(payload: AlPayload, alPlatinumDevice: AlPlatinumDevice?, status: ((Telmetia.TaskStatus) -> Unit)?): ITelmetiaController {
        val bleState = bleClient.state

        val taskStatus = bleState.getTaskStatusFromBleState()

        // The lock and rest data are validated only when BLE is ready. Otherwise the BLE state
        // goes to status, nothing starts and nothing throws.
        if (taskStatus == Telmetia.TaskStatus.BleState.Ready) {
            if (deviceInfo.schlageLock.serialNumber == null) throw HbTelmetiaException("Must provide fully initialized SchlageLock during `init`")
            if (!deviceInfo.schlageLock.lockId.isUUID()) throw HbTelmetiaException("Must provide fully initialized SchlageLock during `init`")
            if (!restClientData.isValid()) throw HbTelmetiaException("Must provide valid RestClientData during `init`")

            val bleEngageListener = object : DeviceEngageListener {
                override fun onUpdate(message: String) {}
                override fun onEngageSuccess() {
                    status?.invoke(Telmetia.TaskStatus.Engage.Success)
                }

                // A search timeout and an engage timeout each report their own BLECredFailure. Any
                // other error reports null.
                override fun onError(throwable: Throwable) {
                    Logger.error("Starting backup engage")

                    if (throwable is BleSdkSearchTimeoutException) {
                        setTaskStatusUpdate(Telmetia.TaskStatus.Search.BLECredFailure(null))
                    } else if (throwable is BleSdkEngageTimeoutException) {
                        setTaskStatusUpdate(Telmetia.TaskStatus.Engage.BLECredFailure(null))
                    } else {
                        setTaskStatusUpdate(null)
                    }
                }
            }

            // Registered before Engaging is emitted so the caller sees it.
            setPublicTaskStatus(status)
            setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Engaging)
            if (alPlatinumDevice == null)
                BleCredentialService.searchPlatinumDevice(deviceInfo.schlageLock, payload, 7, bleEngageListener)
            else
                BleCredentialService.engageDevice(payload, alPlatinumDevice, bleEngageListener)
        } else {
            status?.invoke(taskStatus)
        }

        return this
    }

    /**
     * Starts an async process using the BleCredentialService
     *
     */
    override fun findLocalBleCredentialDevices(onDeviceFound: (AlPlatinumDevice) -> Unit, status: ((Telmetia.TaskStatus) -> Unit)?, timeoutInSeconds: Int): ITelmetiaController {
        val bleState = bleClient.state

        val taskStatus = bleState.getTaskStatusFromBleState()

        if (taskStatus == Telmetia.TaskStatus.BleState.Ready) {
            // The boolean callback maps true to Scanning and false to ScanComplete.
            BleCredentialService.searchPlatinumDevices(timeoutInSeconds, {
                onDeviceFound(it)
            }) status@{
                if (it)
                    status?.invoke(Telmetia.TaskStatus.OpenScan.Scanning)
                else
                    status?.invoke(Telmetia.TaskStatus.OpenScan.ScanComplete)
            }
        } else {
            status?.invoke(taskStatus)
        }
        return this
    }

    /**
     * Derived from the lock given at the latest init.
     */
    override val deviceModel: ModelType
        get() = deviceInfo.modelType ?: ModelType.UNDEFINED

    override fun terminate(): ITelmetiaController {
        // The head is captured before clear, which would otherwise drop the only reference to the
        // running task.
        val peekTask = taskQueue.peek()
        taskQueue.clear()
        peekTask?.forceStop()
        cleanup()
        BleCredentialService.disconnect()
        return this
    }

    override fun isConnected(): Boolean {
        return deviceInfo.isConnected()
    }

    override fun isDisconnected(): Boolean {
        return deviceInfo.isDisconnected()
    }

    override fun isAuthenticated(): Boolean {
        return deviceInfo.isAuthenticated
    }
}
