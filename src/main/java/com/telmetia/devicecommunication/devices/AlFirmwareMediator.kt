/*
 * Runs firmware updates for BLE devices in three ways: a direct BLE transfer, a download the
 * device makes from a server, and a two-step access-point route in which the device raises its own
 * Wi-Fi network and then pulls the file from a local web server. The companion keeps one mediator
 * per Context. Building a mediator registers one firmware listener with AlAbstractDevice, which
 * maps AlOperationStatus callbacks to AlFirmwareUpdateStatus and forwards them to the shared
 * bleDeviceListener. On the AP route, startFirmwareUpdateOverAp must run before
 * continueFirmwareUpdateOverAp; apUpdateInfo holds the pending device, network and file between
 * the two calls.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context
import android.net.wifi.WifiManager
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlOperationStatus
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.core.IAlBleFirmwareListener
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.logging.AlLog
import java.net.URI
import java.util.UUID
import kotlin.text.Regex

class AlFirmwareMediator private constructor(private var context: Context) : IAlFirmwareMediator {
    /**
     * Pending AP update. startFirmwareUpdateOverAp sets it, continueFirmwareUpdateOverAp and the
     * AP callback read it, and resetApModeState nulls it.
     */
    private var apUpdateInfo: ApUpdateInfo? = null

    internal lateinit var bleFirmwareListener: IAlBleFirmwareListener
        private set

    // backed by the shared companion listener
    override var bleDeviceListener: IAlBleDeviceListener?
        get() = Companion.bleDeviceListener
        set(value) {
            // The value lives in the companion, so a listener set through one instance is also
            // seen by any later instance until freeInstance clears it.
            Companion.bleDeviceListener = value
        }

    internal var alWebServer = AlWebServer()

    init {
        // Each construction calls AlAbstractDevice.setOnBleFirmwareListener again with this
        // instance's listener.
        setupFirmwareListener()
    }

    /**
     * Both BLE routes return true as soon as the device call is made; the outcome arrives later
     * through the firmware listener callbacks.
     */
    override fun updateFirmwareOverBle(device: IAlBleDevice, fileUri: URI): Boolean {
        device.writeFirmwareOverBLE(fileUri)
        return true
    }

    override fun updateFirmwareFromServer(device: IAlBleDevice): Boolean {
        device.updateFirmwareFromServer()
        return true
    }

    override fun startFirmwareUpdateOverAp(device: IAlBleDevice, fileUri: URI, apNetwork: AlApNetwork?): Boolean {

        // clean up after any previous attempts
        resetApModeState(turnOffApMode = false)

        // verify info else set to default
        var verifiedNetworkInfo = validateNetworkInfo(apNetwork)
        // Fallback network: the SSID is the device name, and the password is that name padded to
        // eight characters, e.g. "Lock" becomes "Lock1234".
        if (verifiedNetworkInfo == null) {
            verifiedNetworkInfo = AlApNetwork(device.name, ensureMinApPasswordLength(device.name))
        }

        // store update info for next operation
        apUpdateInfo = ApUpdateInfo(device, verifiedNetworkInfo, fileUri)

        // The device reports that AP mode is up through onUpdateFirmwareOverAp with INITIATE,
        // which then calls onApModeEnabled on the client.
        device.turnOnApMode(verifiedNetworkInfo.ssid, verifiedNetworkInfo.password)

        return true

    }

    /**
     * Rejects null, a blank SSID, or a password shorter than eight characters; the SSID gets no
     * other check.
     */
    private fun validateNetworkInfo(apNetwork: AlApNetwork?): AlApNetwork? = when {
        apNetwork == null || apNetwork.ssid.isBlank() || apNetwork.password.length < MIN_AP_PASSWORD_LENGTH -> null
        else -> apNetwork
    }

    /**
     * A null device cancels: AP mode is turned off on the pending device and the server is
     * stopped. The pending device starts the server and is told where to download from. Any other
     * device returns false and leaves the state unchanged.
     */
    override fun continueFirmwareUpdateOverAp(device: IAlBleDevice?): Boolean {

        // Cancellation
        if (device == null) {
            resetApModeState(true)
            return true
        }

        // device matches the pending AP update
        else if (device == apUpdateInfo?.device) {

            // Random 32-character hex ids (UUIDs with the dashes removed), sent to the device as
            // the server and device identifiers.
            val serverId = UUID.randomUUID().toString().replace(Regex("-"), "")
            val deviceId = UUID.randomUUID().toString().replace(Regex("-"), "")

            // If startServer returns null or the device call throws, the catch turns off AP mode
            // and clears the state before returning false.
            try {

                // start up web server with firmware update file
                val serverPort = alWebServer.startServer(apUpdateInfo!!.fileUri) ?: throw Exception("web server could not be started")

                // tell device to start firmware update process via AP mode
                device.updateFirmwareOverAp(getLocalIpAddress(), serverPort.toString(), serverId, deviceId, "/fw")

            } catch (e: Exception) {

                // unsuccessful firmware update initiation, reset AP mode state
                resetApModeState(true)
                AlLog.e(e)
                return false
            }

            return true
        }

        // unexpected input
        else {
            return false
        }

    }

    private fun setupFirmwareListener() {
        bleFirmwareListener = object : IAlBleFirmwareListener {
            // Progress and total pass through unchanged; any status outside the four mapped ones
            // becomes ERROR.
            override fun onUpdateFirmwareUsingBLE(device: IAlBleDevice?, status: AlOperationStatus, message: String?, progress: Int, total: Int) {

                AlLog.d("onUpdateFirmwareUsingBLE called: $status (progress: $progress" + " of $total)")

                val alUpdateStatus = when (status) {
                    AlOperationStatus.INITIATE -> AlFirmwareUpdateStatus.INITIATED
                    AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                    AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                    AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                    else -> AlFirmwareUpdateStatus.ERROR
                }

                bleDeviceListener?.onUpdateFirmware(device, alUpdateStatus, progress, total)
            }

            override fun onUpdateFirmwareFromServer(device: IAlBleDevice?, errorCode: Int, status: AlOperationStatus, message: String?, progress: Int) {

                AlLog.d("""onUpdateFirmwareFromServer called: $status (progress: ${progress}, errorCode: $errorCode)
                    |   message: $message
                """.trimMargin())

                val alUpdateStatus = when (status) {
                    AlOperationStatus.INITIATE -> AlFirmwareUpdateStatus.INITIATED
                    AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                    AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                    AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                    else -> AlFirmwareUpdateStatus.ERROR
                }

                // Total is fixed at 100 here, so progress is reported as a percentage together
                // with the device's error code.
                bleDeviceListener?.onUpdateFirmware(device, alUpdateStatus, progress, 100, errorCode)

            }

            override fun onUpdateFirmwareOverAp(device: IAlBleDevice?, errorCode: Int, status: AlOperationStatus, message: String?, progress: Int) {

                AlLog.d("""onUpdateFirmwareUsingAp called: $status (progress: ${progress}, errorCode: $errorCode)
                |   message: $message""".trimMargin())

                var updateStatus = when (status) {
                    AlOperationStatus.INITIATE -> AlFirmwareUpdateStatus.INITIATED
                    AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                    AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                    AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                    AlOperationStatus.CANCEL -> AlFirmwareUpdateStatus.CANCEL
                    else -> AlFirmwareUpdateStatus.ERROR
                }
                var reportedErrorCode = errorCode

                // On the AP route, INITIATE means the device's network is up. With an update
                // pending, the client gets onApModeEnabled instead of onUpdateFirmware, and the
                // state is kept for continueFirmwareUpdateOverAp.
                if (updateStatus == AlFirmwareUpdateStatus.INITIATED) {
                    val info = apUpdateInfo
                    if (info != null) {
                        bleDeviceListener?.onApModeEnabled(info.device, info.apNetwork)
                        return
                    }
                    // AP mode came up without a pending update, report it as an error
                    AlLog.e("Update over AP has not been initiated.")
                    device?.turnOffApMode()
                    // With no update pending, AP mode is turned off and the event is reported as
                    // ERROR with code 999 in place of the device's code.
                    reportedErrorCode = 999
                    updateStatus = AlFirmwareUpdateStatus.ERROR
                }

                // reset update info + web server
                if (updateStatus != AlFirmwareUpdateStatus.UPDATING) {
                    // SUCCESS, CANCEL, DISCONNECTED and ERROR all clear the pending info and stop
                    // the server. Only ERROR also turns off AP mode on the pending device.
                    resetApModeState(updateStatus == AlFirmwareUpdateStatus.ERROR)
                }

                // send update to client
                bleDeviceListener?.onUpdateFirmware(device, updateStatus, progress, 100, reportedErrorCode)

            }
        }

        AlAbstractDevice.setOnBleFirmwareListener(bleFirmwareListener)
    }

    /**
     * The device read here is the pending one, taken before apUpdateInfo is nulled. The server is
     * stopped in every case, even when nothing is pending.
     */
    private fun resetApModeState(turnOffApMode: Boolean) {
        if (turnOffApMode) {
            apUpdateInfo?.device?.turnOffApMode()
        }
        apUpdateInfo = null
        alWebServer.stopServer()
    }

    private fun ensureMinApPasswordLength(apPassword: String) = when {
        // Appends the digits 1, 2, 3 and so on, one per missing character: "AB" becomes
        // "AB123456", and an empty name becomes "12345678".
        apPassword.length < MIN_AP_PASSWORD_LENGTH -> apPassword + (1..MIN_AP_PASSWORD_LENGTH - apPassword.length).map { "$it" }.reduce { acc, s -> acc + s }
        else -> apPassword
    }

    private fun getLocalIpAddress(): String {
        val wifiMan = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiMan.connectionInfo
        val ipInt = wifiInfo.ipAddress
        // WifiManager gives the IPv4 address as an int with the first octet in the low byte, so
        // bytes are read from low to high; 0x0101A8C0 gives 192.168.1.1.
        return String.format("%d.%d.%d.%d",
            ipInt and 0xff, ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff, ipInt shr 24 and 0xff)
    }

    companion object {
        private var currentInstance: AlFirmwareMediator? = null

        private var currentBleDevice: IAlBleDevice? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null

        private const val MIN_AP_PASSWORD_LENGTH = 8

        /**
         * Returns the cached instance unless there is none or its context differs. A new instance
         * re-registers the firmware listener and starts with no pending AP update.
         */
        fun getInstance(context: Context): AlFirmwareMediator {
            currentInstance.let {
                if (it == null || it.context != context) {
                    currentInstance = AlFirmwareMediator(context)
                }
            }
            return currentInstance!!
        }

        /**
         * Drops the cached instance and the shared listener; the next getInstance builds a new
         * mediator.
         */
        fun freeInstance() {
            currentInstance = null
            currentBleDevice = null
            bleDeviceListener = null
        }
    }

    private data class ApUpdateInfo(val device: IAlBleDevice, val apNetwork: AlApNetwork, val fileUri: URI)
}
