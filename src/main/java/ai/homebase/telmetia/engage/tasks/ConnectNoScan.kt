/*
 * Connects without searching: start only arms a 10-second timeout and leaves ConnectTask's
 * handleDeviceState to finish on a state change.
 */
package ai.homebase.telmetia.engage.tasks

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.tools.Logger

internal class ConnectNoScan(private val controller: ITaskController, newRetryCount: Int = 0) : ConnectTask(controller, newRetryCount) {

    override fun start() {
        Logger.error("Starting Connect Task - With no scan")
        startTimeout(10000)
    }
}
