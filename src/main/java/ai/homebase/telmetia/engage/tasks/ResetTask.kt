/*
 * Resets the lock's command counter before an engage retry. It fetches a reset command from the
 * REST service, writes the length, data and CRC over BLE, and waits up to 4 s for a two-byte reply
 * in handleTxData. A matching reply completes the task and hands control to the next queued task;
 * any other reply, error or timeout calls failure(). failure() restarts this same task in place
 * until retryCount reaches maxRetry, then removes the queue head, marks the engage as failed and
 * moves on.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.engage.services.RxDataService
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class ResetTask(private val controller: ITaskController, currentRetryCount: Int) : Task(controller) {
    /**
     * Set one below the Resetting status priority; the queue's ordering decides where that places
     * it among other tasks.
     */
    override val priority = Telmetia.TaskStatus.Engage.Resetting.priority - 1
    /**
     * Starts from the count EngageTask had reached, so a reset created late in the engage retries
     * has fewer restarts of its own left.
     */
    override var retryCount = currentRetryCount

    companion object {
        private val RESET_SUCCESS = byteArrayOf(0xAC.toByte(), 0xEF.toByte())
        private val RESET_ALTERNATE_SUCCESS = byteArrayOf(0x00.toByte(), 0x00.toByte())
    }

    override fun start() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Resetting)

        fetchEngageMessage()
    }

    override fun complete() {
        Logger.error("Reset Success")
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        // The check is an equality test. With maxRetry 3, a task created with count 2 fails once,
        // restarts at 3, and gives up on its next failure.
        if (retryCount == maxRetry) {
            Logger.error("Failed to Reset")

            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Failure(controller.bleSessionId))
            controller.taskQueue.remove()  // remove the Reset task
            addSessionInfoItem("Failed to reset command counter [" + maxRetry + "x]")
            addSessionInfoItem("Engage Failure")
            startNextTask()
        } else {
            retryCount++
            Logger.error("Reset Retry: $retryCount")
            // NOTE:
            // we don't add this to the queue since a reset task will already be the currently running task.
            // Rather, we want to call .start() again
            start()
        }
    }

    /* engage methods */

    private fun fetchEngageMessage() {
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientData).getResetCommand(
                controller.deviceInfo.schlageLock.lockId,
                SchlageService.SessionRequest(controller.bleSessionId)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val result = response.body()
                        val error = response.errorBody()
                        if (result != null) {
                            // Connection or authentication exceptions thrown here reach the error
                            // callback below through RxJava and end in failure().
                            sendDataServiceMessage(result)
                        } else if (error != null) {
                            // The error is logged and reported as a failure. No timer has started yet,
                            // because the 4 s timeout begins only after the command is written.
                            Logger.error(error.string())
                            failure()
                        }
                    },
                    { throwable ->
                        Logger.error(throwable)
                        failure()
                    })
        )
    }

    private fun sendDataServiceMessage(msg: DataServiceMessageResponse) {
        if (!controller.isConnected()) {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }

        if (!controller.isAuthenticated()) {
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }

        // Uses the same ISO-8859-1 conversion as the engage command, so each character becomes
        // exactly one raw byte.
        val lengthBytes = msg.length.toByteArray(Charsets.ISO_8859_1)
        val messageBytes = msg.message.toByteArray(Charsets.ISO_8859_1)
        val crcBytes = msg.crc.toByteArray(Charsets.ISO_8859_1)

        controller.writeMessage(Services.Data.RxLength, lengthBytes)
        RxDataService(controller).sendRxDataAndCrc(messageBytes, crcBytes)

        // This timeout is twice the engage timeout. Each restart through start() arms a new timer
        // after its own write.
        delay(4000) {
            addSessionInfoItem("Reset command time out")
            failure()
        }
    }

    override fun handleTxData(byteArray: ByteArray) {
        // Matching is by exact content, so a reply of any other length or content goes to
        // failure() and restarts the reset.
        if (byteArray.contentEquals(RESET_SUCCESS)) {
            complete()
        } else if (byteArray.contentEquals(RESET_ALTERNATE_SUCCESS)) {
            complete()
        } else {
            failure()
        }
    }
}
