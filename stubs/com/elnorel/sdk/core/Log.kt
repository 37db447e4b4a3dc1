// Stand-in for the elnorel SDK (com.elnorel.sdk.core): its logger, writing to android.util.Log.
package com.elnorel.sdk.core

object Log {
    private fun join(parts: Array<out Any?>): String = parts.joinToString(" ") { it.toString() }

    @JvmStatic fun d(tag: String, vararg message: Any?) { android.util.Log.d(tag, join(message)) }
    @JvmStatic fun i(tag: String, vararg message: Any?) { android.util.Log.i(tag, join(message)) }
    @JvmStatic fun w(tag: String, vararg message: Any?) { android.util.Log.w(tag, join(message)) }
    @JvmStatic fun e(tag: String, message: String?, throwable: Throwable?) { android.util.Log.e(tag, message, throwable) }
    @JvmStatic fun e(tag: String, vararg message: Any?) { android.util.Log.e(tag, join(message)) }
}
