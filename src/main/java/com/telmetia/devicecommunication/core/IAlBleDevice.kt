package com.telmetia.devicecommunication.core

import java.net.URI

/**
 * Interface to be implemented by all devices.
 */
interface IAlBleDevice : IAlPeripheralCallback {

    /**
     * The connection name of this device.
     * The name should be the peripheral's locker name, in the following
     * format:
     * <p>
     *     "MODEL_SERIAL_ABCDEFGHIKLMNOPQRSTUVWXYZ".
     */
    val name: String

    /**
     * The connection model type of this device.
     */
    val model: String

    /**
     * The UUID for the connected devices, in String format. The UUID and
     * serial number should match.
     */
    val uuid: String

    /**
     * The peripheralBehavior that will be used to configure the integration behavior of this device.
     */
    val peripheralBehavior: AlPeripheralBehavior

    /**
     * The capabilities of the device.
     *
     * The capabilities are used to dynamically alter device capabilities
     */
    val capabilities: AlDeviceCapabilities

    /**
     * The identifier for this device, in a device implementing the
     * Linque Device interface.
     *
     * The uuid should be hashed in the following format:
     * <br>
     * <b>serial.uuid</b>
     * <p>
     *     e.g., "01234567890ABCDEF1234567890"
     */
    val serialNumber: String

    val isFdr: Boolean

    /**
     * The peripheral is the peripheral connection associated with this instance of the device.
     */
    var alBlePeripheral: IAlBlePeripheral?

    /**
     * Starts the connection with the device.
     *
     * @param tempKey, the temporary token received from the server over SSL.
     * @param duid, the dynamic unlockable id taken from the server over SSL.
     * @param appToken, Temporary token to authenticate transaction
     *                  if the lock requires authentication during corporate double blind workflows.
     *
     * @return true if the "connect" action could be performed
     * (not necessarily if the connection was successful).
     */
    fun connect(tempKey: ByteArray, duid: ByteArray, appToken: ByteArray): Boolean

    /**
     * Starts the connection with the device.
     *
     * *@return true if the "connect" action could be performed
     * (not necessarily if the connection was successful).
     */
    fun connectForCapture(): Boolean

    /**
     * Terminates the connection with the device.
     *
     * @return true if the "disconnect" action could be performed
     * (not necessarily if the disconnection was successful).
     */
    fun disconnect(): Boolean

    /**
     * Reads the configuration json from the device.
     * The device will return the configuration json via the
     * [IAlBleConfigListener] class.
     *
     * @return true if the "readConfig" action could be performed
     * (not necessarily if the configuration read was successful).
     */
    fun readConfig(): Boolean

    /**
     * Reads the audits from the device.
     * The device will return the audit data via the
     * [IAlBleAuditsListener] interface.
     *
     * The following format should be accounted for mirroring what will be received:
     *
     * * <code>typedef struct _iofabAuditEntry_t
     * {
     * AlAuditEvent_t recType;  // 2 (|typically |0x00 - 00100000)
     * uint16_t eventTime;    // 2 (|typically |timestamp in Epoch time)
     * uint32_t doorEventBitmask; // 4
     * uint32_t lockeventBitmask; // 4
     * uint16_t systemBitmask;  // 2
     * }__attribute__((packed)) iofabAuditEntry_t;
     *
     * typedef struct _fdr451AuditEntry_t
     * {
     * uint32_t recordNumber;  // 4
     * uint8_t  event;     // 1
     * uint16_t username;    // 2
     * uint32_t eventTime;    // 4
     * double latitude;    // 8
     * double longitude;    // 8
     * uint16_t accuracy;    // 2
     * uint8_t  reason;    // 1
     * uint8_t  credentialType;  // 1
     * uint8_t  additionalCredential[8]; // 8
     * AlDeviceInfo_t auEntryDevice;  // 6
     * }__attribute__((packed)) fdr451AuditEntry_t;
     * </code>
     *
     * *@param ackRequired, a bool value dictating weather or not the device should
     *          'ack' the read request.
     *
     * @return true if the "readAudits" action could be performed
     * (not necessarily if the write action was successful).
     */
    @Throws(UnsupportedOperationException::class)
    fun readAudits(ackRequired: Boolean): Boolean

    /**
     * Reads the audits from the device then deletes those audits.
     * The device will return the audit data via the
     * [IAlBleAuditsListener] interface.
     *
     * The following format should be accounted for mirroring what will be received:
     *      *
     * AlAuditEvent_t recType;  // 2 (|typically |0x00 - 00100000)
     * uint16_t eventTime;    // 2 (|typically |timestamp in Epoch time)
     * uint32_t doorEventBitmask; // 4
     * uint32_t lockeventBitmask; // 4
     * uint16_t systemBitmask;  // 2
     *
     *
     * @return true if the "readAudits" action could be performed
     * (not necessarily if the write action was successful).
     */
    @Throws(UnsupportedOperationException::class)
    fun deleteReadAudits(): Boolean

    /**
     * Writes the a database to the device.
     *
     * @param fileUri, the complete path to the database file stored locally
     *                 on the phone.
     */
    fun writeDatabase(fileUri: URI)

    /**
     * Prompts the device to update its current database from the server.
     * After the operation finishes, the result will be delivered in the
     * @param [IAlBleDatabaseListener.onUpdateDatabaseFromServer] method.
     */
    @Throws(UnsupportedOperationException::class)
    fun updateDatabaseFromServer()

    /**
     * Updates the firmware of the device over its access point.
     *
     * @param hostIpAddress, the IP address to send the firmware to.
     * @param port, the port on the host.
     * @param username, the user name for the host.
     * @param password, the password for the host.
     * @param fwUrl, the URL to the firmware to download.
     */
    fun updateFirmwareOverAp(
        hostIpAddress: String,
        port: String,
        username: String,
        password: String,
        fwUrl: String
    )

    /**
     * Prompts the device to update its current firmware from the server.
     * After the operation finishes, the result will be delivered in the
     * @param [IAlBleFirmwareListener.onUpdateFirmwareFromServer] method.
     */
    @Throws(UnsupportedOperationException::class)
    fun updateFirmwareFromServer()

    /**
     * Prompts the device to update its current firmware using BLE.
     */
    @Throws(UnsupportedOperationException::class)
    fun writeFirmwareOverBLE(firmwareUri: URI)

    /**
     * Turn off DPS audit writing on the device.
     * Sets the DPS Audit Allow Mask to 0.
     *
     * @return true if the "turnOffDpsAudits" action could be performed
     * (not necessarily if the turn off audits was successful).
     */
    fun turnOffDpsAudits(): Boolean

    /**
     * Turn on DPS audit writing on the device.
     * Sets the DPS Audit Allow Mask to 0xFFFFFFFF.
     *
     * @return true if the "turnOnDpsAudits" action could be performed
     * (not necessarily if the turn on audits was successful).
     */
    fun turnOnDpsAudits(): Boolean

    /**
     * Runs DPS Calibration.
     *
     * @return true if the "runDpsCalibration" action could be performed
     * (not necessarily if the run dps calibration was successful).
     */
    fun runDpsCalibration(): Boolean

    /**
     * Executes built in test on the device.
     * @return true if the "executeBuiltInTest" action could be performed
     * (not necessarily if the built in test on device was successful).
     */
    fun executeBuiltInTest(): Boolean

    /**
     * Prepares the lock to fully turn on Access Point Mode.
     * The lock can then be connected to via Wifi.
     *
     * @param ssid, the unique Wifi name of the lock.
     * @param password, the password to use for the lock's Wifi.
     *
     * @see turnOffApMode
     */
    fun turnOnApMode(ssid: String, password: String)

    /**
     * Turns off access point mode for the lock.
     *
     * @see turnOnApMode
     */
    fun turnOffApMode()

    /**
     * Starts the capture for NFC.
     * After the operation finishes, the result will be received
     * in the @param [IAlBleConnectListener.onCaptureOne]
     * @param mobileKey, the mobile key.
     * @param challenge, the mobile token.
     */
    fun startCapture(mobileKey: ByteArray, challenge: ByteArray)

    /**
     * Finalizes the capture for NFC.
     * Sends the token received from the tag
     * @param token, the NFC token.
     * @param challenge, the mobile token.
     */
    fun finishCapture(
        token: ByteArray,
        challenge: ByteArray)
}
