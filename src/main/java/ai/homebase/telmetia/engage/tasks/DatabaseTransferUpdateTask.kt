/*
 * Runs the same transfer as DatabaseTransferTask, but reports a partial-sync status and fetches
 * its payload from the lock's database-update endpoint instead of the full database.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.network.responses.DatabaseTransferResponse
import ai.homebase.telmetia.engage.tools.Logger
import io.reactivex.Observable
import retrofit2.Response

class DatabaseTransferUpdateTask(private val controller: ITaskController):
    DatabaseTransferTask(controller) {

    override fun start() {

        Logger.error("Starting Database Transfer")

        controller.setTaskStatusUpdate(Telmetia.TaskStatus.DatabaseSync.PartialDatabaseSync)

        retrieveDatabaseTransferMessage()
        startTimeoutTimer()

    }

    /**
     * Only the download source differs; the parent's section writing, ack handling, timeouts and
     * version posting apply unchanged.
     */
    override fun getDatabaseObservable(): Observable<Response<DatabaseTransferResponse>> {
        return SchlageService.getInstance(controller.restClientData).getLockDatabaseUpdate(controller.deviceInfo.schlageLock.lockId, SchlageService.SessionRequest(controller.bleSessionId))
    }

}
