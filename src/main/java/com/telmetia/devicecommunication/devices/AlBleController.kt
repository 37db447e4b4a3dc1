/*
 * Extends BleScanner to turn Telmetia advertisements into typed IAlBleDevice objects and report
 * scan state. The init block registers an internal BleScanListener with the base class. That
 * listener maintains currentState and notifies bleControllerListener on start and stop. Each
 * advertisement arrives in onLeScan, is logged, and if it is a Telmetia one it is mapped to a
 * device class by advertised type. Each mapped device gets a peripheral attached and is posted to
 * the scanner handler. Callers must use bleControllerListener, because the public
 * setOnBleScanListener throws.
 */
package com.telmetia.devicecommunication.devices

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.enums.ProtocolBlockType
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.core.scanning.Advertisement
import com.telmetia.core.scanning.BleScanner
import com.telmetia.devicecommunication.core.AlArgosDevice
import com.telmetia.devicecommunication.core.AlBlePeripheral
import com.telmetia.devicecommunication.core.AlCTEDevice
import com.telmetia.devicecommunication.core.AlGatewayDevice
import com.telmetia.devicecommunication.core.AlJaguarDevice
import com.telmetia.devicecommunication.core.AlKrillDevice
import com.telmetia.devicecommunication.core.AlMarlinDevice
import com.telmetia.devicecommunication.core.AlRC05Device
import com.telmetia.devicecommunication.core.AlSwordfishDevice
import com.telmetia.devicecommunication.core.AlTopazDevice
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlBleScanState
import com.telmetia.logging.AlLog

import java.util.EnumSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Scanner that turns Telmetia advertisements into device objects and reports scan state through
 * bleControllerListener.
 */
open class AlBleController(context: Context) : BleScanner(context) {
    /**
     * Guards assignment of bleControllerListener and the delivery of found devices, so the two do
     * not interleave.
     */
    private val lock = ReentrantLock()
    internal val bleScanListener: BleScanListener = object : BleScanListener {
        override fun onStopScan() {
            // A stop only notifies when the state was SCANNING, so repeated stops produce a single
            // NOT_SCANNING callback.
            if (currentState == AlBleScanState.SCANNING) {
                currentState = AlBleScanState.NOT_SCANNING
                bleControllerListener?.onScanStateChanged(currentState, null)
            }
        }

        override fun onStartScan(exception: BleException?) {
            // A failed start leaves the state NOT_SCANNING and passes the exception to the
            // listener; every start attempt notifies, successful or not.
            currentState = if (exception != null) {
                AlLog.e(exception)
                AlBleScanState.NOT_SCANNING
            } else {
                AlBleScanState.SCANNING
            }
            bleControllerListener?.onScanStateChanged(currentState, exception)
        }
    }
    var bleControllerListener: IAlBleControllerListener? = null
        set(value) {
            lock.withLock {
                field = value
            }
        }
    var currentState: AlBleScanState = AlBleScanState.NOT_SCANNING
        private set

    init {
        // Calls super because this class's override throws.
        super.setOnBleScanListener(bleScanListener)
    }

    override fun onLeScan(
        device: BluetoothDevice,
        rssi: Int,
        scanRecord: ByteArray,
        advert: Advertisement
    ) {
        // Every advertisement's raw record, name and RSSI are logged, but only Telmetia
        // advertisements go on to device creation.
        val hex = HexConverter.bytesToString(scanRecord)
        AlLog.i(hex)
        AlLog.i(device.name ?: "(unknown name)", ": ", rssi, "power")
        if (advert.isTelmetia) {
            platinumDeviceFound(device, advert)
        }
    }

    override fun setOnBleScanListener(listener: BleScanListener) {
        // Blocks outside registration so the internal listener that drives currentState stays in
        // place.
        throw UnsupportedOperationException("Set 'bleControllerListener' to get scan callbacks.")
    }

    private fun platinumDeviceFound(device: BluetoothDevice, ad: Advertisement) {
        // Skips building a device when nobody is listening.
        if (bleControllerListener == null) {
            return
        }
        val platinumDevice = createBleDevice(device, ad)
        if (platinumDevice == null) {
            AlLog.w("Device type '${ad.deviceType}' not currently supported.")
            return
        }

        // deliver the found device on the scanner's handler thread
        scannerHandler.post {
            lock.withLock {
                // Runs later on the handler, so the listener is read again under the lock; if it
                // was cleared since posting, the device is dropped.
                bleControllerListener?.onDeviceFound(platinumDevice, null)
            }
        }
    }

    private fun createBleDevice(device: BluetoothDevice, ad: Advertisement): IAlBleDevice? {
        val allowedSecurityVersions: EnumSet<ProtocolBlockType> =
            EnumSet.noneOf(ProtocolBlockType::class.java)
        for (pbt in ProtocolBlockType.values()) {
            if (ad.getSecurityVersion(pbt) != -1 &&
                !ad.isCommissioned(ProtocolBlockType.SAPPHIRE) &&
                !ad.isFDR(ProtocolBlockType.SAPPHIRE)
            ) {
                allowedSecurityVersions.add(pbt)
            }
        }

        // Some advertised types map to classes with different names, for example BARRACUDA to
        // AlCTEDevice and SWITCHBACK to AlRC05Device. Unlisted types yield null, and the caller
        // logs that as unsupported.
        val platinumDevice = when (ad.deviceType) {
            AlBLEDeviceType.JAGUAR -> AlJaguarDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.MARLIN -> AlMarlinDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.SWORDFISH -> AlSwordfishDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.ARGOS -> AlArgosDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.BARRACUDA -> AlCTEDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.KRILL -> AlKrillDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.SWITCHBACK -> AlRC05Device(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.TOPAZ -> AlTopazDevice(device.name, device.address, ad.serialNumber)
            AlBLEDeviceType.GATEWAY -> AlGatewayDevice(device.name, device.address, ad.serialNumber)
            else -> null
        }

        platinumDevice?.let {
            // The peripheral receives the device itself and the ENGAGE block's security version
            // from the advertisement.
            it.alBlePeripheral = AlBlePeripheral(
                device,
                mContext,
                it,
                ad.getSecurityVersion(ProtocolBlockType.ENGAGE)
            )
            // The FDR flag is also taken from the ENGAGE block.
            it.isFdr = ad.isFDR(ProtocolBlockType.ENGAGE)
        }

        // Null when the advertised type is unsupported.
        return platinumDevice
    }
}
