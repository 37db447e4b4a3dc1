/*
 * Scans for nearby locks and runs a connection test on a chosen lock through a TelmetiaController,
 * using the configured lock API URL and the user's Telmetia id and access token. Each method
 * builds its own controller, and each returns without calling any callback if the config, the
 * Telmetia user or the context is null. Scan statuses become a true or false scanning flag for the
 * caller. Connect-test statuses are filtered, and only three kinds are passed back.
 */
package ai.homebase.installer.ui.install.lock.vm

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.essential.model.ApplicationConfiguration
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import android.content.Context
import javax.inject.Inject

class InstallLockS2VM @Inject constructor() : BaseVM() {

    fun startLockScan(
        context: Context?,
        user: User?,
        appConfig: ApplicationConfiguration?,
        onDeviceFound: (SimpleLock) -> Unit,
        isScanning: (Boolean) -> Unit
    ) {

        // If any of these is missing, neither callback runs, so the caller's scanning indicator is
        // never set either way.
        appConfig ?: return

        val telmetiaUser = user?.typedUser?.telmetiaUser ?: return

        context ?: return

        val data = RestClientData(
            appConfig.telmetiaLockApiUrl,
            telmetiaUser.id,
            telmetiaUser.accessToken.accessToken
        )

        // No controller is kept on the view model, so each scan starts from a new init with these
        // credentials.
        TelmetiaController()
            .init(context, restClientData = data)
            .findLocalDevices(onDeviceFind = {
                onDeviceFound(it)
            }, scanStatus = {
                if (it == TaskStatus.OpenScan.Scanning) {
                    // Only Scanning and ScanComplete change the flag; any other scan status is
                    // ignored.
                    isScanning(true)
                } else if (it == TaskStatus.OpenScan.ScanComplete) {
                    isScanning(false)
                }
            })
    }

    fun connectTest(
        context: Context?,
        simpleLock: SimpleLock,
        user: User?,
        appConfig: ApplicationConfiguration?,
        result: (TaskStatus) -> Unit
    ) {

        appConfig ?: return

        val telmetiaUser = user?.typedUser?.telmetiaUser ?: return

        context ?: return

        // The lock's serial number is converted with toHexByteArray before being given to
        // SchlageLock, so it must be in the form that extension accepts.
        TelmetiaController()
            .init(
                context,
                SchlageLock(simpleLock.serialNumber.toHexByteArray(),"Hello world"),
                RestClientData(
                    appConfig.telmetiaLockApiUrl,
                    telmetiaUser.id,
                    telmetiaUser.accessToken.accessToken
                )
            ).executeSequence(TelmetiaSequence.ConnectTest) { status ->
                if (status == TaskStatus.Connect.Connecting) {
                    // Only Connecting, TestSuccess and any Failure subtype reach the caller; every
                    // other status from the ConnectTest sequence is dropped.
                    result(status)
                } else if (status == TaskStatus.Connect.TestSuccess) {
                    result(status)
                } else if (status is TaskStatus.Connect.Failure) {
                    result(status)
                }
            }
    }

}
