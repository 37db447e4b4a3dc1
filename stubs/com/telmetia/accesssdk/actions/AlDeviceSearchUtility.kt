// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): the search for access devices, a timed scan of
// the core library (com.telmetia.core) that reports each Telmetia lock it sees as a device taking access payloads,
// its serial number in Base64.
package com.telmetia.accesssdk.actions

import android.app.AppGlobals
import android.bluetooth.BluetoothDevice
import android.util.Base64
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.models.AlAccessDeviceInfo
import com.telmetia.core.exception.BleException
import com.telmetia.core.scanning.Advertisement
import com.telmetia.core.scanning.BleScanner
import com.telmetia.devicecommunication.devices.BleScanListener

class AlDeviceSearchUtility {
    private var listener: IAlDeviceSearchListener? = null

    /** Scans with the application's context, which the SDK takes from the running app. */
    private val scanner = object : BleScanner(AppGlobals.getInitialApplication()) {
        override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray, advert: Advertisement) {
            if (!advert.isTelmetia) return
            val info = AlAccessDeviceInfo(device.name, Base64.encodeToString(advert.serialNumber, Base64.NO_WRAP))
            listener?.onAccessDeviceFound(AlPlatinumDevice(device, info, mContext))
        }
    }

    init {
        scanner.setOnBleScanListener(object : BleScanListener {
            override fun onStartScan(exception: BleException?) {
                if (exception == null) listener?.onScanStateChange(true) else listener?.onError(exception)
            }

            override fun onStopScan() {
                listener?.onScanStateChange(false)
            }
        })
    }

    fun setDeviceSearchListener(listener: IAlDeviceSearchListener?) {
        this.listener = listener
    }

    fun searchForDevices(types: Array<AlDeviceType>, timeoutInSeconds: Int) {
        scanner.startScan(timeoutInSeconds)
    }

    fun cancelSearch(types: Array<AlDeviceType>) {
        scanner.stopScan()
    }
}
