/*
 * Runs one engage attempt against a lock over BLE. It fetches an engage command from the REST
 * service, writes its length, data and CRC to the device, and then waits for either the device's
 * reply in handleTxData or a timeout. A matching reply ends in complete(); anything else ends in
 * failure(). failure() either gives up once retryCount reaches maxRetry or queues a ResetTask that
 * carries the current count. engageCommandId ties the fetched command to the later success or
 * failure report.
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

class EngageTask(private val controller: ITaskController) : Task(controller) {
    override val priority = Telmetia.TaskStatus.Engage.Engaging.priority
    override var retryCount = 0
    /**
     * Set from the fetched command before the connection checks. If the fetch never returned a
     * body it stays null, and outcomes are then only recorded as session items.
     */
    private var engageCommandId: String? = null

    companion object {
        private val ENGAGE_SUCCESS = byteArrayOf(0xAC.toByte(), 0xED.toByte())
        private val ENGAGE_ALTERNATE_SUCCESS = byteArrayOf(0x00.toByte(), 0x00.toByte())
    }

    override fun start() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Engaging)

        Logger.error("Starting Engage Task")
        fetchEngageMessage()
    }

    override fun complete() {
        Logger.error("Engage Success")
        compositeDisposable.clear()
        if (engageCommandId != null) {
            // The report is fire-and-forget: its errors are only logged and do not change the
            // outcome already reached.
            SchlageService.getInstance(controller.restClientData).postEngageSuccess(
                controller.deviceInfo.schlageLock.lockId,
                SchlageService.EngageResultRequest(engageCommandId!!, controller.bleSessionId)
            ).subscribe({ }, { throwable -> Logger.error(throwable) })
        } else {
            addSessionInfoItem("Engage Success")
        }
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Success)
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()

        // The check is an equality test. With maxRetry 3, failures while retryCount is 0, 1 and 2
        // each queue a reset, and the failure seen at 3 gives up.
        if (retryCount == maxRetry) {
            Logger.error("Failed to Engage")
            if (engageCommandId != null) {
                SchlageService.getInstance(controller.restClientData).postEngageFailed(
                    controller.deviceInfo.schlageLock.lockId,
                    SchlageService.EngageResultRequest(engageCommandId!!, controller.bleSessionId)
                ).subscribe({ }, { throwable -> Logger.error(throwable) })
            } else {
                addSessionInfoItem("Engage Failure")
            }
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Failure(controller.bleSessionId))
            uploadSessionInformation()
            startNextTask()
        } else {
            retryCount++
            Logger.error("Engage Retry: $retryCount")
            // The ResetTask inherits this count, so its own restarts continue from this number and
            // not from zero.
            controller.taskQueue.add(ResetTask(controller, retryCount))
            controller.taskQueue.peek()?.start()
        }
    }

    /* engage methods */

    private fun fetchEngageMessage() {
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientData).getEngageCommand(
                controller.deviceInfo.schlageLock.lockId,
                SchlageService.SessionRequest(controller.bleSessionId)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val result = response.body()
                        val error = response.errorBody()
                        // A body is a command to send, and an error body means the service
                        // refused. If neither is present, nothing is done here, and no timeout has
                        // been armed yet.
                        if (result != null) {
                            sendDataServiceMessage(result)
                        } else if (error != null) {
                            failure()
                        }
                    },
                    { throwable ->
                        failure()
                        Logger.error(throwable)
                    })
        )
    }

    private fun sendDataServiceMessage(msg: DataServiceMessageResponse) {
        engageCommandId = msg.commandId
        if (!controller.isConnected()) {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }

        if (!controller.isAuthenticated()) {
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }

        val lengthBytes = msg.length.toByteArray(Charsets.ISO_8859_1)
        val messageBytes = msg.message.toByteArray(Charsets.ISO_8859_1)
        val crcBytes = msg.crc.toByteArray(Charsets.ISO_8859_1)

        controller.writeMessage(Services.Data.RxLength, lengthBytes)
        RxDataService(controller).sendRxDataAndCrc(messageBytes, crcBytes)
        // Arms a 2 s timeout after the write that records a session note and takes the failure
        // path, which may retry through a ResetTask.
        delay(2000) {
            addSessionInfoItem("Engage command time out")
            failure()
        }
    }

    override fun handleTxData(byteArray: ByteArray) {
        // Matching is by exact content, so a reply must equal one of the two-byte constants. Any
        // other reply, including a longer one, counts as a failure and may trigger a retry.
        if (byteArray.contentEquals(ENGAGE_SUCCESS)) {
            complete()
        } else if (byteArray.contentEquals(ENGAGE_ALTERNATE_SUCCESS)) {
            complete()
        } else {
            failure()
        }
    }
}
