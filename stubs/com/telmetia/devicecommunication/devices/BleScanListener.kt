// Stand-in for the vendor's BLE core library: the scan listener of BleScanner, which the library
// declares in this package (its users here name it without an import).
package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException

interface BleScanListener {
    /** A scan started; [exception] is set when it could not. */
    fun onStartScan(exception: BleException?)
    fun onStopScan()
}
