// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): the calls to the vendor's access cloud. The stand-in
// has no such cloud: every request ends in its listener's onError.
package com.telmetia.accesssdk.actions

import android.os.Handler
import android.os.Looper
import com.telmetia.accesssdk.exceptions.AlCloudUnavailableException
import com.telmetia.accesssdk.listeners.IAlListener

internal object AlCloud {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Reports on the main thread, as the SDK's callbacks do. */
    fun post(action: () -> Unit) {
        handler.post(action)
    }

    fun <T> unreachable(listener: IAlListener<T>?, what: String) {
        val target = listener ?: return
        post { target.onError(AlCloudUnavailableException("$what: no access cloud is reachable")) }
    }
}
