/*
 * Keeps the nearby BLE-credential devices reported by a local scan and matches a lock to one of
 * them by serial number. Each scan callback adds the reported device by building a new set, so
 * getDevice only finds devices from an earlier scan.
 */
package ai.homebase.iot.lock.vm

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.extension.toHexString
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.ui.base.BaseVM

import android.content.Context
import android.util.Base64

import com.telmetia.accesssdk.actions.AlPlatinumDevice

import javax.inject.Inject

class BLECredentialVM @Inject constructor() : BaseVM() {

    var devices: Set<AlPlatinumDevice> = emptySet()

    fun scanForBleCredentialEnabledDevices(context: Context, scanTime: Int = 10) {
        TelmetiaController().init(context).findLocalBleCredentialDevices({
            val bluetoothDevice = it.bluetoothDevice
            devices = devices + it
        })
    }

    fun getDevice(lock: Lock): AlPlatinumDevice? {
        val localSerialNumber = lock.serialNumber.value
        return devices.firstOrNull { device ->
            val deviceSerialNumber = Base64.decode(device.currentDevice.serialNumber, Base64.NO_WRAP).toHexString()
            // The Base64 serial is decoded and rendered as hex, then matched as a case-insensitive
            // substring, so lock serial "AB12" matches device hex "00ab12ff".
            deviceSerialNumber.contains(localSerialNumber, ignoreCase = true)
        }
    }
}
