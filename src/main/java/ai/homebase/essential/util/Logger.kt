/*
 * Writes app log lines to logcat under one tag and mirrors most of them to Bugsnag as breadcrumbs,
 * so a later crash report carries the recent trail. Text entries get a prefix from
 * buildMessageData naming the file, line and method of a frame on the current stack. Only
 * error(Throwable) files a Bugsnag report, and it skips common network failures.
 */
package ai.homebase.essential.util

import android.util.Log

import com.bugsnag.android.Bugsnag
import com.google.gson.Gson

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.ConnectionShutdownException

object Logger {
    private const val TAG = "Logger"

    fun info(message: String?) {
        Log.i(TAG, buildMessageData(message))
    }

    fun debug(message: String?) {
        Log.d(TAG, buildMessageData(message))
    }

    fun debug(throwable: Throwable) {
        val message = buildMessageData(throwable.message)
        Log.d(TAG, message)
        Bugsnag.leaveBreadcrumb(message)
    }

    /**
     * Logs the throwable and notifies Bugsnag unless it is one of the network exceptions listed below
     */
    fun error(throwable: Throwable) {
        val message = buildMessageData(throwable.message)
        Log.e(TAG, message)
        Bugsnag.leaveBreadcrumb(message)
        // Network failures such as timeouts, dropped connections and unknown hosts stop here as
        // breadcrumbs and are never sent as reports.
        if (throwable is SocketException) return
        if (throwable is SocketTimeoutException) return
        if (throwable is UnknownHostException) return
        if (throwable is SSLHandshakeException) return
        if (throwable is ConnectionShutdownException) return
        if (throwable is InterruptedIOException) return
        Bugsnag.notify(throwable)
    }

    fun error(message: String?) {
        // A null message is logged as "null".
        val text = message.toString()
        Log.e(TAG, text)
        Bugsnag.leaveBreadcrumb(text)
    }

    fun leaveBreadcrumb(message: String?) {
        // A null message is dropped entirely, neither logged nor recorded.
        message ?: return
        debug(message)
        Bugsnag.leaveBreadcrumb(message)
    }

    @Suppress("unused")
    fun logObject(obj: Any?): String {
        val objectStr = Gson().toJson(obj)
        Log.d(TAG, objectStr)
        return objectStr
    }

    @Suppress("unused")
    fun logObjectAsError(obj: Any?): String {
        val objectStr = Gson().toJson(obj)
        Log.e(TAG, objectStr)
        return objectStr
    }

    private fun buildMessageData(message: String?): String {
        // Takes the frame at the fixed depth 4, so the prefix depends on how many calls sit
        // between the outside caller and this line; adding a wrapper shifts which frame is named.
        val stackTrace = Thread.currentThread().stackTrace[4]
        return "${stackTrace.fileName}:${stackTrace.lineNumber} ${stackTrace.methodName}() > $message"
    }
}
