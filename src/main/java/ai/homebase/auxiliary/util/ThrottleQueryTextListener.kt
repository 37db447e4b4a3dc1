/*
 * Throttles SearchView text changes so that a subclass's onQueryThrottle receives at most one
 * query per 500 ms window, always the newest text from that window, launched in ioScope. Null text
 * is passed on as an empty string. Submits and changes both report the event as handled.
 */
package ai.homebase.auxiliary.util

import ai.homebase.essential.ext.ioScope
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ThrottleQueryTextListener : SearchView.OnQueryTextListener {

    companion object {
        private const val THRESHOLD_MILLIS = 500L
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        throttle.invoke(newText ?: "")

        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = true

    abstract fun onQueryThrottle(text: String)

    private val throttle = throttleLatest<String>(THRESHOLD_MILLIS, ioScope) { text ->
        onQueryThrottle(text)
    }

    // Delivers only the most recent value once per interval.
    private fun <T> throttleLatest(intervalMs: Long = 300L,
                                   coroutineScope: CoroutineScope,
                                   destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var throttleJob: Job? = null
        var latestParam: T
        return { param: T ->
            latestParam = param
            // A delayed job starts only when none exists or the last one has finished. While a job
            // is pending, each call just overwrites latestParam, which the job reads after the
            // delay. For example, typing "a", "ab" and "abc" within 500 ms delivers only "abc".
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    delay(intervalMs)
                    latestParam.let(destinationFunction)
                }
            }
        }
    }
}
