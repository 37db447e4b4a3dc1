/*
 * Keeps the lock sync type picked on the settings screen and starts a scan for nearby locks
 * through TelmetiaController. The sync type is held in a LiveEvent and read through a getter with
 * a default. The scan passes each found lock to the caller and reports when scanning starts and
 * ends.
 */
package ai.homebase.iot.lock

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.essential.model.ApplicationConfiguration
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.util.LiveEvent

import android.content.Context

import javax.inject.Inject

class MultiSyncViewModel @Inject constructor() : BaseVM() {
    val syncType = LiveEvent<LockSyncType>()
    fun setSyncType(syncType: LockSyncType) {
        this.syncType.value = syncType
    }

    /**
     * Gives PerformLockMaintenance whenever the event holds no value.
     */
    val syncTypeValue: LockSyncType get() = syncType.value ?: LockSyncType.PerformLockMaintenance

    fun startLockScan(context: Context?, user: User?, appConfig: ApplicationConfiguration?, onDeviceFound: (device: SimpleLock) -> Unit, isScanning: (isScanning: Boolean) -> Unit) {
        // A missing config, Telmetia user or context ends the call without scanning, and neither
        // callback is called.
        appConfig ?: return
        val telmetiaUser = user?.typedUser?.telmetiaUser
        telmetiaUser ?: return
        context ?: return
        // A new controller is built for each call and uses the user's id and access token against
        // the configured lock API URL.
        TelmetiaController().init(
                context, restClientData = RestClientData(appConfig.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken)
        ).findLocalDevices({ device ->
            onDeviceFound(device)
        }, { status ->
            when (status) {
                // Only Scanning and ScanComplete change the scanning flag; every other status is
                // ignored.
                Telmetia.TaskStatus.OpenScan.Scanning -> {
                    isScanning(true)
                }
                Telmetia.TaskStatus.OpenScan.ScanComplete -> {
                    isScanning(false)
                }
                else -> {
                }
            }
        })
    }
}
