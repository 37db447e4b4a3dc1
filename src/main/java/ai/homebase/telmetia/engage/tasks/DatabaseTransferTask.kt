/*
 * Downloads a lock database from the Schlage service, writes it to the lock over the BLE data
 * characteristics, then confirms the installed version with the server. A single-message payload
 * is written at once as length, data and CRC. A multi-message payload writes a combined length,
 * then one section per accepted acknowledgement. Acks pass a 100 ms throttle into onRxAckReceived,
 * which advances, resends or gives up, while handleRxCrc reopens the gate for the next section.
 * After handleIpAddress, the config value is read and posted with the record id, and the server's
 * reply picks complete or failure.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.extension.toHexString
import ai.homebase.telmetia.engage.interfaces.IManualService
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.DatabaseMessageSection
import ai.homebase.telmetia.engage.network.responses.DatabaseTransferResponse
import ai.homebase.telmetia.engage.services.RxDataService
import ai.homebase.telmetia.engage.services.Services
import ai.homebase.telmetia.engage.tasks.base.Task
import ai.homebase.telmetia.engage.tools.Logger
import ai.homebase.telmetia.engage.tools.uiScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

open class DatabaseTransferTask(private val controller: ITaskController) : Task(controller) {

    override val priority: Int = Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync.priority

    override var maxRetry: Int = 1

    /**
     * Index of the last section sent, kept so that a bad ack can roll currSection back to it for a
     * resend.
     */
    private var prevSection: Int = 0
    /**
     * Index of the next section to send; sendLargeTransfer advances it just before writing.
     */
    private var currSection: Int = 0
    /**
     * Counts consecutive bad acks; any good ack resets it, and reaching 12 fails the task.
     */
    private var sectionRepeatCounter: Int = 0
    /**
     * Record id from the download response, posted back with the read config in sendDBVersion;
     * while it is null the version is never posted.
     */
    private var newRecordId: UUID? = null
    /**
     * Gate that blocks a new section from being sent between sendLargeTransfer and the CRC
     * confirmation in handleRxCrc.
     */
    private var isWritingSectionData: Boolean = false

    // Acks are throttled on the IO scope and then handled on the UI scope
    private val rxAckThrottle = throttleLatest<ByteArray>(100, CoroutineScope(Dispatchers.IO)) { item ->
        uiScope.launch {
            onRxAckReceived(item)
        }
    }

    /**
     * Sections of a multi-message payload; it stays null for a single-message transfer, so
     * onRxAckReceived then sends nothing.
     */
    private var messageGroups : List<DatabaseMessageSection>? = null
    /**
     * Set once a body arrives; onRxAckReceived sends sections and applies the 12-failure limit
     * only while it is true, and clears it when that limit fails the task.
     */
    private var hasRetrievedDatabase : Boolean = false

    override fun start() {

        Logger.error("Starting Database Transfer")

        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync)

        retrieveDatabaseTransferMessage()
        // This 20 second default timer is cleared and replaced when a multi-message body arrives.
        startTimeoutTimer()

    }

    override fun complete() {

        Logger.error("Database Sync Success")

        compositeDisposable.clear()

        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.Success)

        startNextTask()

    }

    override fun failure() {

        Logger.error("Database Transfer Failed")

        compositeDisposable.clear()
        addSessionInfoItem("Database Sync Failed")

        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.Failure(controller.bleSessionId))
        controller.cleanup()

        startNextTask()

    }


    /**
     * Open so that DatabaseTransferUpdateTask can fetch from another endpoint while reusing the
     * rest of the transfer logic.
     */
    open fun getDatabaseObservable(): Observable<Response<DatabaseTransferResponse>> {
        return SchlageService.getInstance(controller.restClientData).getLockDatabase(controller.deviceInfo.schlageLock.lockId, SchlageService.SessionRequest(controller.bleSessionId))
    }


    protected  fun retrieveDatabaseTransferMessage() {

        compositeDisposable.add(getDatabaseObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {response ->
                val body = response.body()
                val error = response.errorBody()

                if (body != null) {
                    hasRetrievedDatabase = true
                    newRecordId = body.recordId
                    // If Multi Message....
                    if (body.multiMessageGroup != null) {
                        Logger.error("Writing 20 byte length")
                        messageGroups = body.multiMessageGroup.databaseMessageSections

                        // Clearing drops the start timer and this request's own subscription
                        // before a longer timer is armed at 10 s per section: 3 sections give 30
                        // s, and a null list gives 10 s.
                        compositeDisposable.clear()
                        startTimeoutTimer(10000L * (messageGroups?.size ?: 1))

                        // Only the combined length is written here; the sections follow one per
                        // good ack through onRxAckReceived.
                        controller.writeMessage(Services.Data.RxLength, body.multiMessageGroup.specialLength.toByteArray(Charsets.ISO_8859_1))
                    } else {
                        // else Small Transfer....
                        Logger.error("Sending small data transfer")
                        sendSmallTransfer(DatabaseMessageSection(body.crc, body.length, body.message))
                    }
                } else if (error != null) {
                    Logger.error(error.string())
                    failure()
                }
            },
            {
                error ->
                Logger.error(error)
                failure()
            }))

    }

    private fun sendSmallTransfer(body : DatabaseMessageSection) {
        // Writes the length, then the data; the CRC goes out one second later through a fresh
        // RxDataService.
        controller.writeMessage(Services.Data.RxLength, body.length.toByteArray(Charsets.ISO_8859_1))

        val dataService = RxDataService(controller)
        dataService.sendRxData(body.message.toByteArray(Charsets.ISO_8859_1))

        delay(1000) {
            val dataService = RxDataService(controller)
            dataService.sendRxCrc(body.crc.toByteArray(Charsets.ISO_8859_1))
        }
    }


    private fun sendLargeTransfer() {
        // With no groups, or with currSection past the end of the list, nothing is sent.
        val body = messageGroups?.getOrNull(currSection) ?: return

        Logger.error("Sending large transfer body:: $currSection")

        // increase the last section on successfully sent
        prevSection = currSection++

        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.SyncProgress(currSection, messageGroups!!.size + 1))

        sendSmallTransfer(DatabaseMessageSection(body.crc, body.length, body.message))

    }


    /**
     * Confirm receiving crc
     */
    override fun handleRxCrc(byteArray: ByteArray) {
        isWritingSectionData = false
    }

    override fun handleRxAck(byteArray: ByteArray) {
        rxAckThrottle.invoke(byteArray)
    }

    override fun handleIpAddress(byteArray: ByteArray) {
        super.handleIpAddress(byteArray)
        // Clearing cancels the transfer timeout before the version check, which starts after a 2
        // second pause.
        compositeDisposable.clear()
        delay(2000) {
            getDatabaseVersion()
        }
    }

    internal fun onRxAckReceived(byteArray: ByteArray) {
            Logger.error("Ack Recieved :: $currSection")

            // Only the single byte 0x01 counts as a good ack; any other content, an empty array
            // included, is handled as a failure.
            if (!byteArray.contentEquals(byteArrayOf(0x01.toByte()))) {
                Logger.error("DBTT :: Received bad Acknowledgement: ${byteArray.toHexString()}")

                if (currSection >= 0) {
                    // Rolls back to the last section sent so that the next send repeats it; with
                    // section 1 just sent, currSection goes from 2 back to 1.
                    currSection = prevSection
                    sectionRepeatCounter++
                    Logger.error("DBTT :: Failed to write section[$currSection] >> ${sectionRepeatCounter + 1}x")

                    // The twelfth consecutive bad ack fails the task, and because
                    // hasRetrievedDatabase is cleared here, later acks send nothing.
                    if (sectionRepeatCounter >= 12 && hasRetrievedDatabase) {
                        addSessionInfoItem("Failed to write section [$currSection] after $sectionRepeatCounter attempts")
                        hasRetrievedDatabase = false
                        sectionRepeatCounter = 0
                        failure()
                        return
                    }
                }
            } else {
                sectionRepeatCounter = 0
            }

            // A section goes out only when a body was retrieved, a section exists at currSection
            // and no section is still awaiting its CRC confirmation.
            if(hasRetrievedDatabase && (messageGroups?.size ?: 0) > currSection && !isWritingSectionData) {
                isWritingSectionData = true
                sendLargeTransfer()

            }
    }

    private fun getDatabaseVersion() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.VerifyingDatabase)

        val dbVersionUUID = Services.General.GetConfigs
        // The read value is turned into an ISO-8859-1 string, which maps each byte to exactly one
        // character.
        controller.read(dbVersionUUID, object : IManualService.ReadCallback {
            override fun onReadSuccess(value: ByteArray) {
                Logger.error("DBTT :: Retrieved Database Version: ${value.toHexString(true)}")
                compositeDisposable.clear()
                newRecordId?.let {
                    sendDBVersion(String(value, Charsets.ISO_8859_1), it)
                }
            }
        })

        // Schedules failure after 3 seconds as the time limit for the version read and post.
        delay(3000) {
            Logger.error("Timed out verifying the database version")
            addSessionInfoItem("Timed out verifying the database version")
            failure()
        }
    }

    private fun sendDBVersion(config : String, uuid : UUID) {

        compositeDisposable.add(SchlageService.getInstance(controller.restClientData)
            .postLockDbVersion(controller.deviceInfo.schlageLock.lockId, SchlageService.DatabaseVersionRequest(config, uuid, controller.bleSessionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                    response ->
                val body = response.body()
                val error = response.errorBody()
                // A true body completes and a false body fails; an error body is logged and fails
                // the task; a response with neither does nothing.
                if (body != null && body) {
                    complete()
                } else if (body != null) {
                    failure()
                }
                if (error != null) {
                    Logger.error(error.string())
                    failure()
                }
            },
            { error ->
                failure()
                Logger.error(error.message)
            }
        ))

    }



    protected fun startTimeoutTimer(timelimit : Long = 20000) {
        // The limit is cut to whole seconds by integer division, so 10500 ms waits 10 s; on expiry
        // the task fails on the main thread.
        compositeDisposable.add(Observable.timer(timelimit / 1000, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                Logger.error("DBTT :: DB transfer timeout")
                addSessionInfoItem("Database Sync Timeout")
                failure()
            }, { throwable ->
                Logger.error(throwable)
            }))
    }



}
