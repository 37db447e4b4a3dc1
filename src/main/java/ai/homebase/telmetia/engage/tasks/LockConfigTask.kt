/*
 * Reads the lock's configuration over BLE and forwards it to the REST service. start() fetches a
 * config command and arms a 10 s timeout at the same time. The command is written to GetConfigs
 * after a fresh txDataCollector is installed, and the CRC notification then triggers
 * sendConfigToApi, which posts the collected bytes. Every failure, whether from the service, the
 * connection checks or the timeout, ends the task without retrying, uploads the session and still
 * starts the next task.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.GeneralServiceMessageResponse
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream

class LockConfigTask(val controller: ITaskController) : Task(controller) {
    override val priority = Telmetia.TaskStatus.FetchConfiguration.FetchingConfiguration.priority
    override var retryCount = 3

    override fun start() {
        fetchConfigMessage()
        startTimeout()
    }

    override fun complete() {
        Logger.error("Config Success")
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        Logger.error("Config Failed")
        addSessionInfoItem("Lock Config Failed")
        compositeDisposable.clear()
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.FetchConfiguration.Failure)
        uploadSessionInformation()
        startNextTask()
    }

    override fun handleTxCrc(byteArray: ByteArray) {
        // A CRC with no collector in place belongs to no pending request of this task, for example
        // one arriving before the command was written or after the bytes were already sent.
        if (controller.txDataCollector == null) {
            return
        }

        sendConfigToApi()
    }

    private fun fetchConfigMessage() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.FetchConfiguration.FetchingConfiguration)
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientData).getConfigCommand(
                controller.deviceInfo.schlageLock.lockId,
                controller.deviceInfo.securityRevision.revisionNumber,
                SchlageService.SessionRequest(controller.bleSessionId)
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val result = response.body()
                        val error = response.errorBody()
                        if (result != null) {
                            // Exceptions from the connection checks inside this call reach the
                            // error callback below through RxJava and end in failure().
                            sendGeneralServiceMessage(result, controller.deviceInfo.schlageLock.lockId)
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

    private fun sendGeneralServiceMessage(msg: GeneralServiceMessageResponse, lockId: String) {
        if (!controller.isConnected()) {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }

        if (!controller.isAuthenticated()) {
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }

        // Starts from an empty buffer so bytes from any earlier exchange are not mixed into this
        // reply.
        controller.txDataCollector = ByteArrayOutputStream(0)
        val payload = msg.message.toByteArray(Charsets.ISO_8859_1)
        controller.writeMessage(Services.General.GetConfigs, payload)
    }

    private fun sendConfigToApi() {
        // Null only if the collector was removed between the CRC check and this call.
        val byteArray = controller.txDataCollector?.toByteArray()
        if (byteArray == null) {
            failure()
            return
        }
        // Cleared before posting so that a repeated CRC notification is ignored by handleTxCrc
        // instead of posting twice.
        controller.txDataCollector = null
        val payload = String(byteArray, Charsets.ISO_8859_1)
        // The collected configuration goes through the battery-level request and endpoint, and a
        // response body counts as success.
        val request = SchlageService.PostBatteryLevelRequest(payload, controller.bleSessionId)
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientData)
                .postBatteryLevel(controller.deviceInfo.schlageLock.lockId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val result = response.body()
                        val error = response.errorBody()
                        if (result != null) {
                            complete()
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

    private fun startTimeout() {
        // Armed in start() regardless of how far the exchange has got; when it fires, it records a
        // session note and calls failure().
        delay(10000) {
            Logger.error("LockConfig Task Timed Out")
            addSessionInfoItem("LockConfig Task Timeout")
            failure()
        }
    }
}
