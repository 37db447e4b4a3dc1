package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.model.SimpleLock

/**
 * Callback for when device is found during a simple search for devices
 *
 */
interface ScanAllListener {
    /**
     * Called once per device found. findLocalDevices replaces the listener on each call.
     */
    fun onDeviceFound(device: SimpleLock)
}
