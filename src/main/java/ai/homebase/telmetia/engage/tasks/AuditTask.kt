/*
 * Reads a lock's audit log over BLE in rounds that a server drives. start asks schlageService for
 * an audit command for the lock and its security revision. runAuditReport writes that command to
 * the GetConfigs service while controller.txDataCollector gathers the reply. When handleTxCrc is
 * called, the task reads the config back and sendAuditsToApi posts the log and config together.
 * The server's continueReport flag then either starts another round or ends the task, and the
 * collector acts as a one-shot flag: it is created before each write and set to null once its
 * bytes are taken.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.interfaces.IManualService
import ai.homebase.telmetia.engage.network.CallbackWrapper
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.AuditReportResponse
import ai.homebase.telmetia.engage.network.responses.GeneralServiceMessageResponse
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.ByteArrayOutputStream

internal class AuditTask(private val controller: ITaskController) : Task(controller) {

    override val priority = Telmetia.TaskStatus.Audit.Auditing.priority

    private var getAuditCommand: ByteArray? = null

    /**
     * Set true by the first runAuditReport and never reset in this class; the read callback in
     * handleTxCrc ignores results until it is true.
     */
    public var hasStartedReport = false

    override fun start() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Auditing)
        fetchAuditCommand()
    }

    override fun complete() {
        Logger.info("Audit Success")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Success)
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        Logger.info("Failed to retrieve audits")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Failure(controller.bleSessionId))
        // Unlike complete, failure removes the head of the task queue and calls controller.cleanup
        // before moving on.
        controller.taskQueue.remove()
        controller.cleanup()
        startNextTask()
    }

    override fun handleTxCrc(byteArray: ByteArray) {
        // With no collector, either no report is in progress or its bytes were already sent, so a
        // CRC arriving now is ignored.
        if (controller.txDataCollector == null) {
            return
        }
        delay(250) {
            controller.read(Services.General.GetConfigs, object : IManualService.ReadCallback {
                override fun onReadSuccess(value: ByteArray) {
                    // Checked again because sendAuditsToApi can take the collector while the
                    // delayed read is still pending.
                    if (!hasStartedReport || controller.txDataCollector == null) {
                        return
                    }
                    sendAuditsToApi(value)
                }

            })
        }
    }


    private fun fetchAuditCommand() {

        val device = controller.deviceInfo
        val lockId = device.schlageLock.lockId
        val revision = device.securityRevision.revisionNumber
        val sessionId = controller.bleSessionId

        val request = SchlageService.SessionRequest(sessionId)

        compositeDisposable.add(
            schlageService.getAuditCommand(lockId, revision, request)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Logger.error("Audit error fetching command")
                    Logger.error(it)
                }
                .subscribeWith(object : CallbackWrapper<GeneralServiceMessageResponse>() {

                    override fun onSuccess(body: GeneralServiceMessageResponse) {
                        super.onSuccess(body)
                        // ISO_8859_1 maps each char 0–255 to exactly one byte, so the message
                        // becomes the bytes it spells: char U+00E9 becomes byte 0xE9.
                        getAuditCommand = body.message.toByteArray(Charsets.ISO_8859_1)
                        runAuditReport()
                    }

                    override fun onFailure() {
                        super.onFailure()
                        failure()
                    }

                })
        )
    }

    private fun runAuditReport() {
        // These checks throw instead of calling failure, so the task status is not set to Failure
        // on this path.
        if (!controller.isConnected()) {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }
        if (!controller.isAuthenticated()) {
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }
        if (getAuditCommand == null) {
            failure()
            return
        }

        hasStartedReport = true
        // A new, empty collector for each round keeps bytes from an earlier round out of this log.
        controller.txDataCollector = ByteArrayOutputStream(0)
        controller.writeMessage(Services.General.GetConfigs, getAuditCommand!!)
    }

    internal fun sendAuditsToApi(auditConfig: ByteArray) {

        val auditLog = controller.txDataCollector?.toByteArray()

        // Cleared before the upload, so a second CRC or read in the same round cannot post the
        // same log twice.
        controller.txDataCollector = null

        if (auditLog == null) {
            failure()
            return
        }

        val device = controller.deviceInfo
        val lockId = device.schlageLock.lockId

        val log = String(auditLog, Charsets.ISO_8859_1)
        val config = String(auditConfig, Charsets.ISO_8859_1)
        val sessionId = controller.bleSessionId

        val revision = device.securityRevision.revisionNumber
        val request = SchlageService.AuditReportRequest(log, config, sessionId)

        compositeDisposable.add(
            schlageService.postSaveLockAudits(lockId, revision, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<AuditReportResponse>() {

                    override fun onSuccess(body: AuditReportResponse) {
                        super.onSuccess(body)
                        // When continueReport is true, the task loops back to runAuditReport,
                        // which resends the same stored command and collects a new log.
                        if (body.continueReport) {
                            runAuditReport()
                        } else {
                            complete()
                        }
                    }

                    override fun onFailure() {
                        super.onFailure()
                        failure()
                    }

                })
        )
    }
}
