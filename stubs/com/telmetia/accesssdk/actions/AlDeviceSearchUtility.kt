// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): the search for access devices. The stand-in drives
// no radio: a search reports its start and, after its timeout, its end, and finds no device.
package com.telmetia.accesssdk.actions

import android.os.Handler
import android.os.Looper
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener

class AlDeviceSearchUtility {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: IAlDeviceSearchListener? = null
    private var searching = false
    private val stop = Runnable { finish() }

    fun setDeviceSearchListener(listener: IAlDeviceSearchListener?) {
        this.listener = listener
    }

    fun searchForDevices(types: Array<AlDeviceType>, timeoutInSeconds: Int) {
        handler.removeCallbacks(stop)
        searching = true
        listener?.onScanStateChange(true)
        handler.postDelayed(stop, timeoutInSeconds * 1000L)
    }

    fun cancelSearch(types: Array<AlDeviceType>) {
        handler.removeCallbacks(stop)
        finish()
    }

    private fun finish() {
        if (searching) {
            searching = false
            listener?.onScanStateChange(false)
        }
    }
}
