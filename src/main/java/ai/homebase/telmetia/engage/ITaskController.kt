/*
 * Joins device-information queries and Bluetooth operations with state that queued tasks share: a
 * priority task queue, device info, a scan listener and a byte buffer.
 */
package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.interfaces.IDeviceInformation
import ai.homebase.telmetia.engage.model.DeviceInfo
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.tasks.base.Task

import java.io.ByteArrayOutputStream
import java.util.concurrent.PriorityBlockingQueue

interface ITaskController: IDeviceInformation, IBluetoothCore {
    fun cleanup()
    /**
     * Null is passed for BLE credential errors that are neither search nor engage timeouts.
     */
    fun setTaskStatusUpdate(status: Telmetia.TaskStatus?)
    var scanAllCallback: ScanAllListener?
    var taskQueue: PriorityBlockingQueue<Task>
    var deviceInfo: DeviceInfo
    var txDataCollector: ByteArrayOutputStream?
    var bleSessionId: String?
    var restClientData: RestClientData
}
