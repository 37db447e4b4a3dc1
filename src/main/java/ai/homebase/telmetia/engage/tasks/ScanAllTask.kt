/*
 * Runs a timed scan for nearby devices: start asks the controller to search, marks the status as
 * scanning and arms a 15-second timer that calls complete. complete cancels pending timers and
 * reports the scan as complete, and each device found meanwhile goes to the controller's scan-all
 * listener.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.ScanAllListener
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger

class ScanAllTask(
    private val controller: ITaskController,
    newRetryCount: Int = 0
) : Task(controller) {

    override val priority = Telmetia.TaskStatus.OpenScan.Scanning.priority
    override var retryCount = newRetryCount

    override fun start() {
        Logger.error("Scan All Starting")
        controller.searchAllDevices()
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.OpenScan.Scanning)
        startTimeoutTimer()
    }

    override fun complete() {
        Logger.error("Scan All Complete")
        compositeDisposable.clear()
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.OpenScan.ScanComplete)
    }

    override fun failure() {
        // A failed scan ends the same way as a finished one.
        complete()
    }

    override fun handleDeviceFound(device: SimpleLock?) {
        // Null results are dropped, so the listener only receives real devices.
        device ?: return
        val scanAllCallback: ScanAllListener? = controller.scanAllCallback
        scanAllCallback?.onDeviceFound(device)
    }

    private fun startTimeoutTimer() {
        delay(15_000) { complete() }
    }

}
