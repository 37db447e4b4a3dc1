package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.extension.toHexString
import ai.homebase.telmetia.engage.interfaces.IManualService
import ai.homebase.telmetia.engage.model.DeviceInfo
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger

import android.bluetooth.BluetoothDevice

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.PriorityBlockingQueue

/**
 * The BLE side of the Telmetia controller, on RxAndroidBle: scanning for locks, one GATT
 * connection at a time, characteristic reads and writes, and the notifications that drive the
 * running task (the head of [taskQueue]).
 *
 * A lock advertises the Telmetia data service. Its service data under that service holds the
 * lock's serial number, and its service data under the device information service
 * ([Services.Telmetia.ManufacturerID]) the device specs that [DeviceInfo.setDeviceSpecs] reads.
 */
abstract class BLECore : ITaskController {

    /**
     * The connection state of the lock, as handed to the running task.
     */
    enum class DeviceState {
        Connecting,
        Connected,
        Disconnecting,
        Disconnected;

        companion object {
            fun from(state: RxBleConnection.RxBleConnectionState): DeviceState = when (state) {
                RxBleConnection.RxBleConnectionState.CONNECTING -> Connecting
                RxBleConnection.RxBleConnectionState.CONNECTED -> Connected
                RxBleConnection.RxBleConnectionState.DISCONNECTING -> Disconnecting
                RxBleConnection.RxBleConnectionState.DISCONNECTED -> Disconnected
            }
        }
    }

    override var scanAllCallback: ScanAllListener? = null
    override var taskQueue: PriorityBlockingQueue<Task> = PriorityBlockingQueue()
    override var deviceInfo: DeviceInfo = DeviceInfo(SchlageLock())
    /** Collects the lock's TxData while a task gathers a reply; null when no task does. */
    override var txDataCollector: ByteArrayOutputStream? = null
    override var bleSessionId: String? = null

    private var client: RxBleClient? = null

    /** Throws until [setBleClient] has run (TelmetiaControllerImpl.init does it). */
    protected val bleClient: RxBleClient
        get() = client ?: throw IllegalStateException("BLE client not set: init must be called first")

    private var publicTaskStatus: ((Telmetia.TaskStatus) -> Unit)? = null
    private var connection: RxBleConnection? = null
    private var connectedDevice: RxBleDevice? = null
    private val scanDisposables = CompositeDisposable()
    private val connectionDisposables = CompositeDisposable()

    fun setBleClient(bleClient: RxBleClient) {
        client = bleClient
    }

    /** The caller's callback for task status updates; null stops them. */
    fun setPublicTaskStatus(status: ((Telmetia.TaskStatus) -> Unit)?) {
        publicTaskStatus = status
    }

    /**
     * Hands the status to the caller's callback on the main thread. A null status (an engage
     * error that is not a timeout) has nothing to report and is only logged.
     */
    override fun setTaskStatusUpdate(status: Telmetia.TaskStatus?) {
        if (status == null) {
            Logger.debug("Task status update without a status")
            return
        }
        val callback = publicTaskStatus ?: return
        AndroidSchedulers.mainThread().scheduleDirect { callback(status) }
    }

    /** Maps the Bluetooth adapter state to the status the caller receives. */
    protected fun RxBleClient.State.getTaskStatusFromBleState(): Telmetia.TaskStatus = when (this) {
        RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> Telmetia.TaskStatus.BleState.BluetoothNotAvailable
        RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> Telmetia.TaskStatus.BleState.LocationPermissionNotGranted
        RxBleClient.State.BLUETOOTH_NOT_ENABLED -> Telmetia.TaskStatus.BleState.BluetoothServiceNotEnabled
        RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> Telmetia.TaskStatus.BleState.LocationServiceNotEnabled
        RxBleClient.State.READY -> Telmetia.TaskStatus.BleState.Ready
    }

    /** Stops scanning, drops the connection and forgets the authentication of the lock. */
    override fun cleanup() {
        scanDisposables.clear()
        connectionDisposables.clear()
        connection = null
        connectedDevice = null
        deviceInfo.isAuthenticated = false
        deviceInfo.setConnectionState(RxBleConnection.RxBleConnectionState.DISCONNECTED)
    }

    private fun scan(): Observable<ScanResult> {
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val filter = ScanFilter.Builder()
            .setServiceUuid(Services.Telmetia.DataService)
            .build()
        return bleClient.scanBleDevices(settings, filter)
    }

    private fun ScanResult.serialNumber(): ByteArray? =
        scanRecord?.getServiceData(Services.Telmetia.DataService)

    private fun ScanResult.deviceSpecs(): ByteArray? =
        scanRecord?.getServiceData(Services.Telmetia.ManufacturerID)

    /** Reports every lock in range to the running task until [cleanup]. */
    override fun searchAllDevices() {
        scanDisposables.clear()
        scanDisposables.add(
            scan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val serialNumber = result.serialNumber() ?: return@subscribe
                    val specs = result.deviceSpecs()
                    val modelType = if (specs != null && specs.size >= 3) {
                        ModelType.getModelType(specs[1].toInt() and 0xff, specs[2].toInt() and 0xff)
                    } else {
                        ModelType.UNDEFINED
                    }
                    val lock = SimpleLock(
                        name = result.bleDevice.name ?: result.scanRecord?.deviceName ?: "",
                        serialNumber = serialNumber.toHexString(),
                        modelType = modelType,
                        rssi = result.rssi
                    )
                    taskQueue.peek()?.handleDeviceFound(lock)
                }) { error ->
                    Logger.error(error)
                }
        )
    }

    /**
     * Scans for the lock given at init (by serial number) and connects to the first match. The
     * running task times the search out.
     */
    override fun searchAndConnectToDevice() {
        val wanted = deviceInfo.schlageLock.serialNumber ?: run {
            Logger.error("No serial number to search for")
            return
        }
        scanDisposables.clear()
        scanDisposables.add(
            scan()
                .filter { result -> result.serialNumber()?.contentEquals(wanted) == true }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.deviceSpecs()?.let { specs ->
                        try {
                            deviceInfo.setDeviceSpecs(specs)
                        } catch (e: IndexOutOfBoundsException) {
                            Logger.error("Short device specs: ${specs.toHexString()}")
                        }
                    }
                    deviceInfo.name = result.bleDevice.name
                    setTaskStatusUpdate(Telmetia.TaskStatus.Search.Success)
                    connect(result.bleDevice)
                }) { error ->
                    Logger.error(error)
                    taskQueue.peek()?.failure()
                }
        )
    }

    /** Connects straight to a device found elsewhere (e.g. by the BLE credential search). */
    fun connectToDevice(bluetoothDevice: BluetoothDevice) {
        connect(bleClient.getBleDevice(bluetoothDevice.address))
    }

    private fun connect(device: RxBleDevice) {
        scanDisposables.clear()
        connectionDisposables.clear()
        connectedDevice = device
        connectionDisposables.add(
            device.observeConnectionStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    deviceInfo.setConnectionState(state)
                    // Connected is reported once the connection object exists, below; Connecting is
                    // still on the way there, which the task waits out.
                    if (state != RxBleConnection.RxBleConnectionState.CONNECTED &&
                        state != RxBleConnection.RxBleConnectionState.CONNECTING) {
                        taskQueue.peek()?.handleDeviceState(DeviceState.from(state))
                    }
                }) { error -> Logger.error(error) }
        )
        connectionDisposables.add(
            device.establishConnection(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rxConnection ->
                    connection = rxConnection
                    deviceInfo.setConnectionState(RxBleConnection.RxBleConnectionState.CONNECTED)
                    taskQueue.peek()?.handleDeviceState(DeviceState.Connected)
                }) { error ->
                    Logger.error(error)
                    connection = null
                    deviceInfo.setConnectionState(RxBleConnection.RxBleConnectionState.DISCONNECTED)
                    taskQueue.peek()?.handleDeviceState(DeviceState.Disconnected)
                }
        )
    }

    /**
     * Subscribes to the lock's data and IP address characteristics. Received data is also added to
     * [txDataCollector] while a task has one set, to gather a multi-part reply.
     */
    override fun setupDeviceNotifications() {
        val rxConnection = connection ?: run {
            Logger.error("Notifications requested without a connection")
            return
        }
        notify(rxConnection, Services.Data.TxData) { value ->
            txDataCollector?.write(value)
            taskQueue.peek()?.handleTxData(value)
        }
        notify(rxConnection, Services.Data.TxCrc) { taskQueue.peek()?.handleTxCrc(it) }
        notify(rxConnection, Services.Data.RxAck) { taskQueue.peek()?.handleRxAck(it) }
        notify(rxConnection, Services.General.IpAddress) { taskQueue.peek()?.handleIpAddress(it) }
    }

    private fun notify(rxConnection: RxBleConnection, uuid: UUID, handler: (ByteArray) -> Unit) {
        connectionDisposables.add(
            rxConnection.setupNotification(uuid)
                .flatMap { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    Logger.debug("${Services.getName(uuid)} <- ${value.toHexString(true)}")
                    handler(value)
                }) { error ->
                    Logger.error("Notification ${Services.getName(uuid)} failed: ${error.message}")
                }
        )
    }

    override fun writeMessage(uuid: UUID, data: ByteArray) {
        write(uuid, data) { }
    }

    override fun writeMessage(uuid: UUID, data: ByteArray, callback: IManualService.WriteResponseCallback) {
        write(uuid, data) { callback.onWriteResponse(it) }
    }

    /** A write of the authentication exchange: its failure fails the running task. */
    override fun writeMessageAuth(characteristicUUID: UUID, data: ByteArray) {
        write(characteristicUUID, data, onError = { taskQueue.peek()?.failure() }) { }
    }

    private fun write(
        uuid: UUID,
        data: ByteArray,
        onError: () -> Unit = {},
        onWritten: (ByteArray) -> Unit,
    ) {
        val rxConnection = connection ?: run {
            Logger.error("Write to ${Services.getName(uuid)} without a connection")
            onError()
            return
        }
        connectionDisposables.add(
            rxConnection.writeCharacteristic(uuid, data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ written ->
                    Logger.debug("${Services.getName(uuid)} -> ${written.toHexString(true)}")
                    // The lock confirms the CRC of the data written to it through this write.
                    if (uuid == Services.Data.RxCrc) taskQueue.peek()?.handleRxCrc(written)
                    onWritten(written)
                }) { error ->
                    Logger.error("Write to ${Services.getName(uuid)} failed: ${error.message}")
                    onError()
                }
        )
    }

    override fun read(characteristicUUID: UUID, callback: IManualService.ReadCallback?) {
        val rxConnection = connection ?: run {
            Logger.error("Read of ${Services.getName(characteristicUUID)} without a connection")
            return
        }
        connectionDisposables.add(
            rxConnection.readCharacteristic(characteristicUUID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    callback?.onReadSuccess(value)
                }) { error ->
                    Logger.error("Read of ${Services.getName(characteristicUUID)} failed: ${error.message}")
                }
        )
    }
}
