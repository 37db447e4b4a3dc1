// Stand-in for the vendor's BLE core library (com.telmetia.core): a timed BLE scan through Android's
// BluetoothLeScanner, each result's scan record read as an Advertisement.
package com.telmetia.core.scanning

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.devices.BleScanListener

/**
 * Runs a scan for a number of seconds and reports its start and stop to the listener, and each
 * advertisement seen to [onLeScan] on the scanner's handler. With Bluetooth off no scan starts: the
 * listener's onStartScan gets the exception.
 */
open class BleScanner(context: Context) {
    @JvmField protected val mContext: Context = context
    @JvmField protected val scannerHandler: Handler = Handler(Looper.getMainLooper())
    private var listener: BleScanListener? = null
    private var scanning = false
    private val stopRunnable = Runnable { stopScan() }
    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val record = result.scanRecord?.bytes ?: return
            scannerHandler.post { if (scanning) onLeScan(result.device, result.rssi, record, Advertisement(record)) }
        }
    }

    private val leScanner: BluetoothLeScanner?
        get() = mContext.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner

    open fun setOnBleScanListener(listener: BleScanListener) {
        this.listener = listener
    }

    /** Scans for [seconds] seconds, then stops by itself. */
    open fun startScan(seconds: Int) {
        val scanner = leScanner ?: return run { listener?.onStartScan(BleException("Bluetooth is off")) }
        scannerHandler.removeCallbacks(stopRunnable)
        scanning = true
        listener?.onStartScan(null)
        scanner.startScan(callback)
        scannerHandler.postDelayed(stopRunnable, seconds * 1000L)
    }

    open fun stopScan() {
        scannerHandler.removeCallbacks(stopRunnable)
        if (scanning) {
            scanning = false
            leScanner?.stopScan(callback)
            listener?.onStopScan()
        }
    }

    open fun isScanning(): Boolean = scanning

    /** Called for each advertisement seen during a scan. */
    protected open fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray, advert: Advertisement) {}
}
