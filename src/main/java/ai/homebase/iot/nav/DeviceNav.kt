/*
 * Declares the callbacks a screen host supplies for listing, reading and saving devices, logs,
 * FAQs, problem reports and lock firmware updates.
 */
package ai.homebase.iot.nav

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock

interface DeviceNav {
    fun getAllDevices(): List<Device>

    fun showActivityLog(device: Device)
    fun reportProblem()
    fun onDeviceFAQSelected(url: String)
    fun saveDevice(device: Device)
    fun getDevice(device: Device): Device
    fun startFirmwareFlow(lock: Lock)
}
