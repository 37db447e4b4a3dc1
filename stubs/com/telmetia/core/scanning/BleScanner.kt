// Stand-in for the vendor's BLE core library (com.telmetia.core): a timed BLE scan.
package com.telmetia.core.scanning

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.telmetia.devicecommunication.devices.BleScanListener

/**
 * Runs a scan for a number of seconds and reports its start and stop to the listener. The stand-in
 * drives no radio, so no device is ever found: [onLeScan] is not called.
 */
open class BleScanner(context: Context) {
    @JvmField protected val mContext: Context = context
    @JvmField protected val scannerHandler: Handler = Handler(Looper.getMainLooper())
    private var listener: BleScanListener? = null
    private var scanning = false
    private val stopRunnable = Runnable { stopScan() }

    open fun setOnBleScanListener(listener: BleScanListener) {
        this.listener = listener
    }

    /** Scans for [seconds] seconds, then stops by itself. */
    open fun startScan(seconds: Int) {
        scannerHandler.removeCallbacks(stopRunnable)
        scanning = true
        listener?.onStartScan(null)
        scannerHandler.postDelayed(stopRunnable, seconds * 1000L)
    }

    open fun stopScan() {
        scannerHandler.removeCallbacks(stopRunnable)
        if (scanning) {
            scanning = false
            listener?.onStopScan()
        }
    }

    open fun isScanning(): Boolean = scanning

    /** Called for each advertisement seen during a scan. */
    protected open fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray, advert: Advertisement) {}
}
