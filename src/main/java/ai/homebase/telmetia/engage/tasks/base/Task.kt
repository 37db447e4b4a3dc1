/*
 * Base for queued BLE tasks: subclasses implement start, complete and failure and override only
 * the handle callbacks they need. The base supplies timers, a throttle and session logging. Timers
 * live in the shared composite disposable, so clearing it on hand-off or force stop cancels
 * pending delays. startNextTask uploads the logged session messages, drops queued tasks of equal
 * or lower priority, then starts the head of the queue or cleans up.
 */
package ai.homebase.telmetia.engage.tasks.base

import ai.homebase.telmetia.engage.BLECore
import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.extension.formatToStr
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.telmetia.engage.network.apis.SchlageService
import ai.homebase.telmetia.engage.tools.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class Task(private val ble: ITaskController): Comparable<Task> {

    open var retryCount = 0
    abstract val priority: Int
    protected var isComplete = false

    protected val compositeDisposable = CompositeDisposable()
    internal val schlageService = SchlageService.getInstance(ble.restClientData)

    open var maxRetry = 3

    private val sessionInfoItems = ArrayList<String>()
    private val sessionInfoItemsWithTS = ArrayList<Pair<String, String>>()

    /**
     * Each message is stored twice: once plainly and once paired with the time it was added, as
     * formatted by formatToStr.
     */
    fun addSessionInfoItem(message: String)
    {
        sessionInfoItems.add(message)
        sessionInfoItemsWithTS.add(Pair(message, Date().formatToStr()))

    }

    abstract fun start()
    abstract fun complete()
    abstract fun failure()

    open fun handleDeviceState(deviceState: BLECore.DeviceState) {}
    open fun handleTxData(byteArray: ByteArray) {}
    open fun handleTxCrc(byteArray: ByteArray) {}
    open fun handleRxAck(byteArray: ByteArray) {}
    open fun handleRxCrc(byteArray: ByteArray) {}
    open fun handleDeviceFound(device: SimpleLock?) {}
    open fun handleIpAddress(byteArray: ByteArray) {}

    protected fun startNextTask() {
        uploadSessionInformation()

        // With an empty queue this returns before clearing, so this task's own timers are not
        // cancelled here.
        if (ble.taskQueue.size == 0) {
            Logger.error("Complete - No more tasks to process")
            return
        }

        compositeDisposable.clear()
        // This removes this task and every task whose priority is not higher. For example, with
        // priorities 1, 2 and 5 queued and this task at 2, only 5 remains and is started next.
        ble.taskQueue.removeAll { task ->
            task.priority <= priority
        }

        // Start the next remaining task without removing it from the queue, or clean up if none is left
        ble.taskQueue.peek()?.start() ?: ble.cleanup()
    }

    fun forceStop() {
        Logger.debug("Stopping task: ${this.javaClass.simpleName}")
        compositeDisposable.clear()
    }

    fun uploadSessionInformation() {
        if(sessionInfoItems.isEmpty()) return // nothing to upload

        // Copies are taken so the clears below do not empty the request.
        val informationRequest = SchlageService.SessionItemRequest(
            sessionItems = sessionInfoItems.toMutableList(),
            sessionItemsWithTimestamp = sessionInfoItemsWithTS.toMutableList()
        )
        // Without a session id nothing is sent, yet the lists are still cleared below, so those
        // items are discarded.
        ble.bleSessionId?.let { sessionId ->
            schlageService.putSessionInformation(sessionId, informationRequest).subscribe({}, {
                Logger.error(it)
            })
        }

        sessionInfoItems.clear()
        sessionInfoItemsWithTS.clear()
    }

    // Sorts in ascending order based on the priority
    override fun compareTo(other: Task): Int {
        return when {
            this.priority > other.priority -> 1
            this.priority < other.priority -> -1
            else -> 0
        }
    }

    /**
     * The timer waits on the io scheduler and runs action on the main thread. Adding it to
     * compositeDisposable lets a clear cancel it before it fires.
     */
    protected fun delay(timeInMs: Long, action: () -> Unit) {
        compositeDisposable.add(
            Observable.timer(timeInMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    action()
                }) {
                    Logger.error(it)
                }
        )
    }

    /**
     * The returned function forwards at most one value per window. The first call starts a job
     * that waits intervalMs, later calls in that window only replace latestParam, and the job
     * passes on the newest value. For example, calls with a, b and c within 300 ms produce one
     * call with c.
     */
    protected fun <T> throttleLatest(intervalMs: Long = 300L, coroutineScope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit {
        var throttleJob: Job? = null
        var latestParam: T

        return { param: T ->
            latestParam = param
            // This is true when no job exists yet (null) or the previous job has finished.
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    delay(intervalMs)
                    destinationFunction(latestParam)
                }
            }
        }
    }
}
