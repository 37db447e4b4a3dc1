/*
 * Authenticates the phone with a lock using a token issued by the server. The lock's TX data
 * drives the exchange: the task forwards a challenge to getAuthenticationToken, then writes the
 * token's length, message and CRC back over RX. The lock answers with its extended serial number
 * on success, or with FAIL followed by a zero byte on rejection. A failure before maxRetry cleans
 * up, forces key renewal and queues a ConnectTask carrying the raised retryCount. An 8-second
 * timer, checked against isComplete, turns a stalled attempt into a final failure.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.extension.toBase64
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.engage.services.RxDataService
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

internal class AuthenticateTask(private val controller: ITaskController) : Task(controller) {

    override val priority = Telmetia.TaskStatus.Authenticate.Authenticating.priority
    /**
     * Starts at 1, so start records the device item only on the first attempt; failure compares
     * this count with maxRetry to choose between retrying and giving up.
     */
    override var retryCount = 1
    private var authChallenge: ByteArray? = null
    /**
     * Set on the first retry and sent with every later token request from this instance.
     */
    private var forceKeyRenewal = false
    /**
     * The bytes the lock sends to reject authentication: ASCII FAIL followed by a zero byte.
     */
    private val AUTHENTICATION_FAILURE = byteArrayOf('F'.toByte(), 'A'.toByte(), 'I'.toByte(), 'L'.toByte(), 0x00)

    override fun start() {
        Logger.error("Authentication Start")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Authenticate.Authenticating)
        if (retryCount == 1) {
            addSessionInfoItem("Android Device")
        }
        // Completing here does not return, so the timer below is still armed; the timer exits
        // early because complete sets isComplete.
        if (controller.isAuthenticated()) {
            complete()
        }
        startTimeoutTimer()
    }

    override fun complete() {
        isComplete = true
        Logger.error("Authentication Success")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Authenticate.Success)
        uploadSessionInformation()
        controller.deviceInfo.isAuthenticated = true
        addSessionInfoItem("Authentication Success")
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        if (retryCount == maxRetry) {
            Logger.error("Failed to Authenticate")
            addSessionInfoItem("Failed to Authenticate")
            if (authChallenge == null) {
                Logger.error("Lock failed to send auth challenge")
                addSessionInfoItem("Lock failed to send auth challenge")
            }
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Authenticate.Failure(controller.bleSessionId))
            // Clearing the whole queue drops every queued task, so nothing queued runs after this
            // failure.
            controller.taskQueue.clear()
            uploadSessionInformation()
        } else {
            Logger.error("Failed Auth: attempt #$retryCount")
            forceKeyRenewal = true
            compositeDisposable.clear()
            retryCount += 1
            Logger.error("Failed Auth: attempt #$retryCount")
            controller.cleanup()
            delay(1000) {
                // The new ConnectTask inherits retryCount, so after the first failed attempt it
                // starts at 2 and shares this task's retry budget.
                controller.taskQueue.add(ConnectTask(controller, retryCount))
                controller.taskQueue.peek()!!.start()
            }
        }
    }

    override fun handleTxData(byteArray: ByteArray) {
        if (byteArray.contentEquals(controller.deviceInfo.getExtendedSerialNumber())) {
            complete()
        } else if (byteArray.contentEquals(AUTHENTICATION_FAILURE)) {
            addSessionInfoItem("Failed to Authenticate with lock [FAIL0]")
            failure()
        } else {
            // An empty TX value keeps any earlier challenge, which fetchAuthenticationToken then
            // reuses; with no challenge stored, the fetch does nothing.
            if (byteArray.isNotEmpty()) {
                authChallenge = byteArray
            }
            addSessionInfoItem("Auth Challenge [${byteArray.toBase64()}]")
            fetchAuthenticationToken()
        }
    }

    private fun fetchAuthenticationToken() {
        authChallenge?.let {

            if (it.isEmpty()){
                return
            }

            Logger.info("Fetching auth token")
            val encodedChallenge = String(it, Charsets.ISO_8859_1)

            val dispose = SchlageService.getInstance(controller.restClientData)
                .getAuthenticationToken(
                    controller.deviceInfo.schlageLock.lockId,
                    encodedChallenge,
                    forceKeyRenewal,
                    controller.bleSessionId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val responseBody = response.body()
                    val errorBody = response.errorBody()
                    // If the response has neither a body nor an error body, no branch runs and
                    // only the 8-second timer can end the attempt.
                    if (response.code() == 401) {
                        failure()
                    } else if (responseBody != null) {
                        sendMessage(responseBody)
                    } else if (errorBody != null) {
                        Logger.error(errorBody.string())
                        failure()
                    }
                }, {
                    Logger.error(it)
                    failure()
                })
            compositeDisposable.add(dispose)
        }
    }

    private fun sendMessage(response: DataServiceMessageResponse) {
        val lengthOfMessage = response.length.toByteArray(Charsets.ISO_8859_1)
        val message = response.message.toByteArray(Charsets.ISO_8859_1)
        val crc = response.crc.toByteArray(Charsets.ISO_8859_1)

        if (controller.bleSessionId == null) {
            controller.bleSessionId = response.sessionId
        }

        // 0x80 is 128 bytes; a shorter message throws before anything is written to the lock.
        if (message.size < 0x80) {
            throw (HbTelmetiaException("Authentication message contains wrong size message"))
        }
        controller.writeMessageAuth(Services.Data.RxLength, lengthOfMessage)
        val rxDataService = RxDataService(controller)
        rxDataService.sendRxDataAndCrc(message, crc)
    }

    private fun startTimeoutTimer() {
        delay(8000) {
            if (isComplete) return@delay
            // Forcing retryCount to maxRetry makes failure take its final branch instead of
            // retrying.
            retryCount = maxRetry
            Logger.error("Authentication timeout")
            addSessionInfoItem("Authentication timed out")
            failure()
        }
    }
}
