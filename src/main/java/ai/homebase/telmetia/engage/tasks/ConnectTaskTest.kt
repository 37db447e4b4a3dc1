/*
 * Replaces the connect task's completion with a five-second pause, after clearing pending
 * subscriptions, before reporting the test-success status and moving on to the next task.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.tools.Logger

class ConnectTaskTest(private val controller: ITaskController, newRetryCount: Int = 0) : ConnectTask(controller, newRetryCount) {

    override fun complete() {
        compositeDisposable.clear()

        Logger.error("Waiting 5 seconds")

        delay(5000) {
            controller.setTaskStatusUpdate(Telmetia.TaskStatus.Connect.TestSuccess)
            startNextTask()
        }

    }

}
