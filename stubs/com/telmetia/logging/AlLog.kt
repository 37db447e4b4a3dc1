// Stand-in for the vendor's logging library (com.telmetia.logging): AlLog writes to android.util.Log.
package com.telmetia.logging

import android.util.Log

object AlLog {
    private const val TAG = "AlLog"

    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else try { String.format(message, *args) } catch (e: Exception) { message }

    @JvmStatic fun d(message: String, vararg args: Any?) { Log.d(TAG, format(message, args)) }
    @JvmStatic fun i(message: String, vararg args: Any?) { Log.i(TAG, format(message, args)) }
    @JvmStatic fun w(message: String, vararg args: Any?) { Log.w(TAG, format(message, args)) }
    @JvmStatic fun w(throwable: Throwable) { Log.w(TAG, throwable) }
    @JvmStatic fun e(message: String, vararg args: Any?) { Log.e(TAG, format(message, args)) }
    @JvmStatic fun e(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }
    /** Assertion-level log: a state that should never be reached. */
    @JvmStatic fun a(message: String, vararg args: Any?) { Log.wtf(TAG, format(message, args)) }
}
