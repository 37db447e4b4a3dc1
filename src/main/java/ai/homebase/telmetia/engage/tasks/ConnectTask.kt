/*
 * Connects to the lock over BLE, retrying until retryCount reaches maxRetry. If the lock is
 * already authenticated, start goes straight to complete. Otherwise it cleans up, begins a search
 * after 500 ms and arms a timeout. handleDeviceState reports the outcome: Connected completes the
 * task and sets up notifications, and any other state counts as a failure.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.BLECore
import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger

open class ConnectTask(private val controller: ITaskController, newRetryCount: Int = 0) : Task(controller) {

    /**
     * Supplied by the caller, so a retry coming from AuthenticateTask continues that count instead
     * of starting at 0.
     */
    override var retryCount = newRetryCount
    override val priority = Telmetia.TaskStatus.Connect.Connecting.priority

    override fun start() {
        Logger.error("Starting Connect Task")
        if (controller.isAuthenticated()) {
            complete()
            // This status is reported after complete has already started the next task.
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Connect.Connecting)
            return
        } else {
            controller.cleanup()
            delay(500) {
                controller.setTaskStatusUpdate(Telmetia.TaskStatus.Search.Searching)
                controller.searchAndConnectToDevice()
            }
        }
        // The timeout is armed only while searching.
        startTimeout()
    }

    override fun complete() {
        Logger.error("Connection Success")
        compositeDisposable.clear()
        controller.setupDeviceNotifications()
        startNextTask()
    }

    override fun failure() {
        Logger.error("Failed to connect $retryCount")
        compositeDisposable.clear()
        if (retryCount == maxRetry) {
            Logger.error("Failed to Connect")
            controller.cleanup()
            controller.taskQueue.clear()
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Connect.Failure(controller.bleSessionId))
        } else {
            // Each retry reruns start, which cleans up, searches again and arms another timeout.
            retryCount += 1
            controller.cleanup()
            delay(500) { start() }
        }
    }

    override fun handleDeviceState(deviceState: BLECore.DeviceState) {
        if (deviceState == BLECore.DeviceState.Connected) {
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Connect.Success)
            complete()
        } else {
            Logger.error(deviceState.name)
            failure()
        }
    }

    protected fun startTimeout(timeout: Long = 20000) {
        delay(timeout) {
            // Setting retryCount to maxRetry makes this a final failure, with no retry.
            retryCount = maxRetry
            Logger.error("Connection Task Timed Out")
            failure()
        }
    }
}
