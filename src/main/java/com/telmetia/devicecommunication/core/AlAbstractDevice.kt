/*
 * Wraps one Bluetooth LE device and maps app requests onto an attached peripheral, then turns the
 * peripheral's callbacks into listener events. Most operations first check, through
 * isMatchingPeripheral, that the attached peripheral's uuid equals this device's uuid, ignoring
 * case. Many also check a capabilities flag, and many then hand an action string to the peripheral
 * on a new thread. The peripheral answers through dataSent, dataReceived, dataSentFailed,
 * dataReceivedFailed and disconnected, which switch on that same action string and mostly post the
 * outcome to static listeners through a main-looper Handler. Reading audits is a two-sided
 * handshake: each received audit batch and each read acknowledgement sets one flag under a lock,
 * and whichever arrives second asks for the next batch.
 */
package com.telmetia.devicecommunication.core

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.Arrays
import java.util.Objects
import kotlin.math.min

/**
 * Subclasses supply modelType and deviceType. Identity for equals and hashCode is name plus uuid,
 * compared without regard to case, and only name, uuid, model, update and serial survive
 * parceling.
 */
abstract class AlAbstractDevice : Parcelable, IAlBleDevice {

    /**
     * Collects one UTF-8 string per audit batch received during a read cycle. It is cleared when
     * readAudits starts, inside the runnable that auditsReceived posts, and in readAuditsOnDelAck
     * when no audits remain.
     */
    private val rawAudits: ArrayList<String> = ArrayList()

    /**
     * Used as the exception text whenever a DPS operation is cut off by a disconnect.
     */
    private var incompleteMessage: String = "Device disconnected before operation completed."

    final override var name: String = ""
        private set

    final override var uuid: String = ""
        private set

    final override var model: String = ""
        private set

    private var update: Boolean = false
    /**
     * Defaults to eight zero bytes when no serial is given; serialNumber pads or truncates it to
     * eight bytes.
     */
    private var serial: ByteArray = ByteArray(8)

    /**
     * Each operation guarded by isMatchingPeripheral uses this with !! only after that check has
     * passed; connect and a few audit helpers dereference it without that check.
     */
    override var alBlePeripheral: IAlBlePeripheral? = null
    /**
     * connectForCapture refuses to start unless this is true.
     */
    override var isFdr: Boolean = false
    /**
     * Set to true when an audit batch arrives and reset by processReadAudits. It is always read
     * and written under the lock on this instance, together with auditsReadAckReceived.
     */
    private var auditBatchReadComplete: Boolean = false
    /**
     * Handed to the peripheral so it can push delete acknowledgements. registerAuditDelAck
     * observes it on an io thread.
     */
    private var auditsDeleteAckSub: PublishSubject<Boolean>? = null
    /**
     * The counterpart of auditBatchReadComplete: true once the peripheral has acknowledged the
     * current batch and processReadAudits has not yet run for it.
     */
    private var auditsReadAckReceived: Boolean = false
    /**
     * A new subject is created for each readAudits call. It is completed by auditsReceived, and
     * that completion updates canDeleteAudits.
     */
    private var auditsReadAckSub: PublishSubject<Boolean>? = null
    /**
     * One-shot permission for deleteReadAudits. connect sets it to true, deleteReadAudits clears
     * it, and completing a read restores it only when the read ran in mode "5".
     */
    private var canDeleteAudits: Boolean = false
    /**
     * Holds "5" or "2", chosen from the no-delete flag in readAudits. readAuditsOnDelAck resends
     * it to continue reading after a delete acknowledgement.
     */
    private var currentAuditsReadMode: String? = null
    /**
     * Set by dataSentFailure just before it disconnects the peripheral. disconnected then reports
     * success instead of a dropped link for the server-download and AP actions, and clears the
     * flag so a later disconnect is reported normally.
     */
    internal var disconnectBeforeFlashing: Boolean = false
    /**
     * While this is true, fw_progress codes produce no callback. It is set back to false when a
     * server firmware download starts and when AP mode turns on.
     */
    private var dismissFirmwareProgress: Boolean = false
    /**
     * Makes sure registerAuditDelAck subscribes only once to the delete subject of the current
     * read cycle. readAudits resets it, and readAuditsOnDelAck only completes the subject when it
     * is set.
     */
    private var isDeleteAckSubRegistered: Boolean = false
    private var mIsAuditNoDeleteSupported: Boolean = false
    private var totalAuditCount: Int = 0

    abstract val modelType: String
    abstract val deviceType: String

    /**
     * The listeners and handler live in the companion, so all instances share them. Setting a
     * listener sends every device's callbacks to the newest one, and a null listener silences that
     * kind of callback because each call uses ?.
     */
    companion object {
        private const val DOWNLOADING_FW_MESSAGE = "Downloading firmware..."

        internal var bleConnectListener: IAlBleConnectListener? = null

        @JvmStatic
        protected var bleConfigListener: IAlBleConfigListener? = null

        @JvmStatic
        protected var bleAuditsListener: IAlBleAuditsListener? = null

        @JvmStatic
        protected var bleDatabaseListener: IAlBleDatabaseListener? = null

        @JvmStatic
        internal var bleFirmwareListener: IAlBleFirmwareListener? = null

        @JvmStatic
        protected var bleSetupListener: IAlBleSetupListener? = null

        /**
         * Bound to the main looper, so posted listener callbacks run on the main thread. The
         * exceptions are the firmware-write failure in dataSent(action) and the
         * delete-acknowledgement callbacks, which call listeners directly on whatever thread they
         * run on.
         */
        @JvmStatic
        internal var handler: Handler = Handler(Looper.getMainLooper())

        /**
         * dataReceived compares the capture-two reply with these bytes exactly; any other reply is
         * reported as an error.
         */
        private val CAPTURED_SUCCESS_RESPONSE = "Captured".toByteArray(Charsets.US_ASCII)

        /**
         * Each setter replaces the single shared listener of its kind for every device instance.
         */
        fun setOnBleConnectListener(connectListener: IAlBleConnectListener?) {
            bleConnectListener = connectListener
        }

        fun setOnBleFirmwareListener(firmwareListener: IAlBleFirmwareListener?) {
            bleFirmwareListener = firmwareListener
        }

        fun setOnBleDatabaseListener(databaseListener: IAlBleDatabaseListener?) {
            bleDatabaseListener = databaseListener
        }

        fun setOnBleConfigListener(configListener: IAlBleConfigListener?) {
            bleConfigListener = configListener
        }

        fun setOnBleAuditsListener(auditsListener: IAlBleAuditsListener?) {
            bleAuditsListener = auditsListener
        }

        fun setOnBleSetupListener(setupListener: IAlBleSetupListener?) {
            bleSetupListener = setupListener
        }
    }

    constructor(parcel: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them; a null string becomes
        // empty.
        name = parcel.readString().orEmpty()
        uuid = parcel.readString().orEmpty()
        model = parcel.readString().orEmpty()
        // writeToParcel stores the flag as one byte, 1 or 0, so any nonzero byte reads back as
        // true.
        update = parcel.readByte() != 0.toByte()

        // createByteArray reads the serial at whatever length writeToParcel wrote it.
        serial = parcel.createByteArray() ?: ByteArray(8)
    }

    constructor(name: String?, uuid: String?, serial: ByteArray?, model: String) {
        // A null name or uuid becomes an empty string, and then isMatchingPeripheral only passes
        // for a peripheral whose uuid is also empty.
        this.name = name.orEmpty()
        this.uuid = uuid.orEmpty()
        this.model = model
        this.serial = serial ?: ByteArray(8)
    }

    //******************************************************************************************************************************************************************************************
    // Public methods
    //******************************************************************************************************************************************************************************************
    @Override
    override fun connect(tempKey: ByteArray, duid: ByteArray, appData: ByteArray): Boolean {
        // Returns true as soon as a peripheral is attached, before any link exists. The outcome
        // arrives later through connected or connectFailed. Unlike most operations, this does not
        // check that the peripheral's uuid matches.
        var ret = alBlePeripheral != null
        if (ret) {
            // Each new connection allows one deleteReadAudits call, even before any audits have
            // been read.
            canDeleteAudits = true
            alBlePeripheral!!.tryConnecting(
                AlChallengeData(tempKey, duid, appData),
                peripheralBehavior
            )
        }
        return ret
    }

    @Override
    override fun connectForCapture(): Boolean {
        // True only when isFdr holds, a peripheral is attached and tryConnecting returns a
        // non-null value. With no peripheral the safe call yields null and the result is false. No
        // challenge data is passed on this path.
        return isFdr && alBlePeripheral?.tryConnecting(null, peripheralBehavior) != null
    }

    @Override
    override fun disconnect(): Boolean {
        if (!isMatchingPeripheral) {
            return false
        }

        // disconnected only posts onDisconnected when the action it receives is null, and the
        // current action is cleared here before the link is dropped.
        alBlePeripheral!!.setCurrentAction(null)
        alBlePeripheral!!.disconnect(false)
        return true
    }

    @Override
    override fun writeFirmwareOverBLE(fileUri: URI) {
        // The capability check throws on the caller's thread, while the transfer runs on a new
        // thread. On success dataSent(action) calls flashFirmware; failures arrive through
        // dataSentFailed or disconnected under the same action string.
        if (!capabilities.canWriteFirmwareBLE) {
            throw UnsupportedOperationException("Writing firmware over BLE not supported by device")
        }
        val writeFirmwareThread = Thread {
            writeData("intents.ble.firmware.write", fileUri, AlWriteDataFormat.JSON)
        }
        writeFirmwareThread.start()
    }


    private fun flashFirmware(): Boolean {
        return isMatchingPeripheral
                && alBlePeripheral!!.flashFirmware()
    }

    @Override
    override fun writeDatabase(fileUri: URI) {
        // No capability check is made here. The result comes back as onWriteDatabaseFile from
        // dataSent, dataSentFailed or disconnected, all keyed on "intent.ble.database.write".
        // Action strings mix the "intent." and "intents." prefixes, so each handler branch must
        // use exactly the same spelling as the request.
        val writeFirmwareWebThread = Thread {
            writeData("intent.ble.database.write", fileUri, AlWriteDataFormat.JSON)
        }
        writeFirmwareWebThread.start()
    }

    @Override
    override fun updateDatabaseFromServer() {
        // A mismatched peripheral returns silently before the capability check, so an unsupported
        // device only throws when its peripheral matches. Progress then arrives as coded dataSent
        // callbacks handled in invokeDataSentCallbacks and dataSentFailure.
        if (!isMatchingPeripheral) {
            return
        }

        if (!capabilities.canUpdateDatabaseFromServer) {
            throw UnsupportedOperationException("Updating database from server not supported by device")
        }
        val restOpDatabaseThread = Thread {
            alBlePeripheral!!.updateDatabaseFromServer("intents.ble.database.update")
        }
        restOpDatabaseThread.start()
    }

    @Override
    override fun updateFirmwareFromServer() {
        // Uses the same guard order as the database update. Progress codes for
        // "intents.ble.download.firmware" are turned into onUpdateFirmwareFromServer calls, and a
        // disconnect may be reported as success when disconnectBeforeFlashing is set.
        if (!isMatchingPeripheral) {
            return
        }

        if (!capabilities.canUpdateFirmwareFromServer) {
            throw UnsupportedOperationException("Updating firmware from server not supported by device")
        }
        val restOpFirmwareThread = Thread {
            alBlePeripheral!!.downloadFirmwareFromServer("intents.ble.download.firmware")
        }

        restOpFirmwareThread.start()
    }

    @Override
    override fun turnOnApMode(ssid: String, password: String) {
        // canPerformApModeOperation throws when AP updates are unsupported, even when the
        // peripheral does not match, and otherwise returns whether it matches.
        if (!canPerformApModeOperation()) {
            return
        }

        val turnOnApmodeThread = Thread {
            val writer = ByteArrayOutputStream()

            // The payload is two TLV fields. For example, ssid "ab" encodes as the bytes 1, 2,
            // 'a', 'b', followed by tag 2 with the password.
            writeTagString(writer, 1, ssid)
            writeTagString(writer, 2, password)

            val bytes = writer.toByteArray()
            writeData("intents.ble.ap.turnon", bytes, AlWriteDataFormat.TLV)
        }
        turnOnApmodeThread.start()
    }

    @Override
    override fun turnOffApMode() {
        if (!canPerformApModeOperation()) {
            return
        }

        val turnOffApModeThread = Thread {
            // A fixed two-byte payload, sent unchanged as TLV; dataSent reports success as CANCEL
            // "AP mode turned off."
            val bytes = byteArrayOf(8, 1)
            writeData("intents.ble.ap.turnoff", bytes, AlWriteDataFormat.TLV)
        }
        turnOffApModeThread.start()
    }

    @Override
    override fun updateFirmwareOverAp(
        hostIpAddress: String,
        port: String,
        username: String,
        password: String,
        fwUrl: String
    ) {
        if (!canPerformApModeOperation()) {
            return
        }

        // Five TLV fields are sent, with the port sent as text under tag 10. Callbacks follow in
        // order: dataSent(action) reports "Starting download.", then coded dataSent calls report
        // fw_progress or failure codes, and disconnected reports the end.
        val updateFirmwareThread = Thread {
            val writer = ByteArrayOutputStream()

            writeTagString(writer, 3, hostIpAddress)
            writeTagString(writer, 4, username)
            writeTagString(writer, 5, password)
            writeTagString(writer, 6, fwUrl)
            writeTagString(writer, 10, port)

            val bytes = writer.toByteArray()
            writeData("intents.ble.ap.firmware.write", bytes, AlWriteDataFormat.TLV)
        }
        updateFirmwareThread.start()
    }

    @Override
    override fun readConfig(): Boolean {
        // The read value is always "1". The reply comes back through dataReceived as UTF-8 text,
        // and failures come back through dataReceivedFailed or disconnected.
        return isMatchingPeripheral
                && alBlePeripheral!!.readData("intent.ble.config.read", "1")
    }

    @Override
    override fun startCapture(duid: ByteArray, appToken: ByteArray) {
        // The payload is duid followed directly by appToken, with no separator or length prefix.
        // The device's reply bytes are passed unchanged to onCaptureOne.
        val captureThread = Thread {
            writeData(
                "intents.ble.capture.one",
                duid + appToken,
                AlWriteDataFormat.CAPTURE_STEP_ONE
            )
        }
        captureThread.start()
    }

    @Override
    override fun finishCapture(duid: ByteArray, payload: ByteArray) {
        // The payload is duid followed by payload. Only an exact "Captured" reply counts as
        // success in dataReceived.
        val captureThread = Thread {
            writeData(
                "intents.ble.capture.two",
                duid + payload,
                AlWriteDataFormat.CAPTURE_STEP_TWO
            )
        }
        captureThread.start()
    }

    /**
     * Used only to continue reading after a delete acknowledgement, with the mode saved by
     * readAudits.
     */
    private fun readAuditsData(value: String?): Boolean {
        if (!isMatchingPeripheral) {
            AlLog.d("readData: bleDevice = %s", alBlePeripheral)
            return false
        }

        return alBlePeripheral!!.readData("intents.ble.audits.read", value)
    }

    @Override
    override fun runDpsCalibration(): Boolean {
        // The DPS operations check the peripheral match before the capability, so a mismatched
        // unsupported device returns false instead of throwing. Completion arrives through
        // dataSent and dataSentFailed under the dps action strings.
        return canPerformDpsOperation()
                && alBlePeripheral!!.runDpsCalibration()
    }

    @Override
    override fun turnOnDpsAudits(): Boolean {
        return canPerformDpsOperation()
                && alBlePeripheral!!.turnOnDpsAudits()
    }

    @Override
    override fun turnOffDpsAudits(): Boolean {
        return canPerformDpsOperation()
                && alBlePeripheral!!.turnOffDpsAudits()
    }

    /**
     * The result is reported by the built_in_test_complete code in invokeDataSentCallbacks.
     */
    override fun executeBuiltInTest(): Boolean {
        return isMatchingPeripheral
                && alBlePeripheral!!.executeBuiltInTest()
    }

    //******************************************************************************************************************************************************************************************
    // Helper methods
    //******************************************************************************************************************************************************************************************
    private fun writeTagString(
        outStream: ByteArrayOutputStream,
        tag: Int,
        str: String
    ) {
        // Encodes one TLV field as a tag byte, a length byte and the UTF-8 bytes. For example, tag
        // 1 with "héllo" gives 1, 6, then six bytes, because é takes two. OutputStream.write(int)
        // keeps only the low 8 bits, so the tag and the length must each fit in 0 to 255.
        val bytes = str.toByteArray(Charsets.UTF_8)
        outStream.write(tag)
        // The TLV length is the encoded byte count, not the character count
        outStream.write(bytes.size)
        outStream.write(bytes)
    }

    /**
     * Unlike the DPS check, this throws before looking at the peripheral match.
     */
    private fun canPerformApModeOperation(): Boolean {
        if (!capabilities.canUpdateFirmwareOverAp) {
            throw UnsupportedOperationException("Updating firmware from over AP not supported by device")
        }
        return isMatchingPeripheral
    }

    private fun canPerformDpsOperation(): Boolean {
        if (!isMatchingPeripheral) {
            return false
        }

        if (!capabilities.canCalibrateDoorPositionSensor) {
            throw UnsupportedOperationException("DPS not supported by device")
        }
        return true
    }

    @Override
    override fun readAudits(isAuditNoDeleteSupported: Boolean): Boolean {
        // Must be called on a matching peripheral; it throws if the device cannot read audits.
        if (!isMatchingPeripheral) {
            return false
        }

        if (!capabilities.canReadAudits) {
            throw UnsupportedOperationException("Reading audits is not supported by device")
        }

        // Resets the state of the previous cycle. Clearing isDeleteAckSubRegistered makes the next
        // deleteReadAudits attach an observer to the new delete subject created below.
        isDeleteAckSubRegistered = false
        totalAuditCount = 0
        rawAudits.clear()
        auditsReadAckSub = PublishSubject.create()
        auditsDeleteAckSub = PublishSubject.create()
        // The observer is attached before the read request goes out, because a PublishSubject does
        // not replay values emitted before a subscriber exists, so an early acknowledgement would
        // otherwise be lost.
        registerAuditsReadAck()
        mIsAuditNoDeleteSupported = isAuditNoDeleteSupported
        // For example, passing true stores "5", and after the read completes canDeleteAudits
        // becomes true. Passing false stores "2" and leaves deletion blocked until the next
        // connect.
        currentAuditsReadMode = if (isAuditNoDeleteSupported) "5" else "2"

        return alBlePeripheral!!.readAudits(
            "intents.ble.audits.read",
            mIsAuditNoDeleteSupported
        )
    }

    /**
     * Sends raw bytes under an action string. It returns false without contacting the peripheral
     * when the uuids differ; otherwise it returns the peripheral's own result.
     */
    fun writeData(
        action: String?,
        data: ByteArray?,
        format: AlWriteDataFormat
    ): Boolean {
        return isMatchingPeripheral
                && alBlePeripheral!!.writeData(action, data, format)
    }

    /**
     * The file variant, used by the firmware and database writes; the same match rule applies.
     */
    internal fun writeData(action: String, fileName: URI?, format: AlWriteDataFormat): Boolean {
        return isMatchingPeripheral
                && alBlePeripheral!!.writeData(action, fileName, format)

    }

    //******************************************************************************************************************************************************************************************
    // Class Overrides
    //******************************************************************************************************************************************************************************************
    @Override
    override fun equals(obj: Any?): Boolean {
        // Model and serial are ignored, so two devices with the same name and uuid in different
        // letter case are equal.
        return (obj is AlAbstractDevice
                && name.equals(obj.name, ignoreCase = true)
                && uuid.equals(obj.uuid, ignoreCase = true))
    }

    @Override
    override fun hashCode(): Int {
        // Each character is mapped to upper case and then lower case, the same folding that
        // case-insensitive equals applies. That keeps hashCode consistent with equals; for
        // example, "Ab" and "aB" both become the list [a, b].
        return Objects.hash(
            name.map { it.uppercaseChar().lowercaseChar() },
            uuid.map { it.uppercaseChar().lowercaseChar() }
        )
    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match the Parcel constructor.
        dest.writeString(name)
        // writeByteArray stores the length before the bytes, which lets createByteArray restore a
        // serial of any length.
        dest.writeString(uuid)
        dest.writeString(model)
        dest.writeByte(if (update) 1.toByte() else 0.toByte())
        dest.writeByteArray(serial)
    }

    //******************************************************************************************************************************************************************************************
    // Listener overrides
    //******************************************************************************************************************************************************************************************
    @Override
    override fun connected(uuid: String) {
        // The uuid logged comes from the parameter. The listener receives this device and a null
        // exception, meaning success.
        AlLog.i("Connected to address: %s", uuid)

        handler.post {
            bleConnectListener?.onConnected(this@AlAbstractDevice, null)
        }
    }

    @Override
    override fun connectFailed(uuid: String, except: BleException) {
        AlLog.i("Failed to connected to address: %s", uuid)

        // Failure uses the same onConnected callback, carrying the exception instead of null.
        handler.post {
            bleConnectListener?.onConnected(this@AlAbstractDevice, except)
        }
    }

    @Override
    override fun disconnected(uuid: String, action: String?) {
        AlLog.i("Disconnected with address: " + this.alBlePeripheral?.uuid + " and action: " + action + " ")
        // action is the operation that was running when the link dropped. Null means a plain
        // disconnect; otherwise the listener that owns that operation is told it ended.
        if (action == null) {
            handler.post { bleConnectListener?.onDisconnected(this@AlAbstractDevice, null) }
            return
        }

        when (action) {
            "intents.ble.audits.read", "intent.ble.audit.delete" -> {
                // Both the audit read and the audit delete end as a failed read with a null list,
                // so collected rawAudits are not delivered on this path.
                val ble =
                    BleException(true, "Device disconnected - could not read data from device.")
                handler.post { bleAuditsListener?.onReadAudits(this, null, ble) }
            }
            "intents.ble.capture.one" -> {
                val ble =
                    BleException(true, "Device disconnected - could not start capture.")
                handler.post {
                    bleConnectListener?.onCaptureOne(
                        this@AlAbstractDevice,
                        null,
                        ble
                    )
                }
            }
            "intents.ble.capture.two" -> {
                val ble =
                    BleException(true, "Device disconnected - could not finish capture.")
                handler.post { bleConnectListener?.onCaptureTwo(this@AlAbstractDevice, ble) }
            }
            "intents.ble.firmware.write" -> handler.post {
                // The -1 values fill the packet-progress arguments, because no progress applies
                // after a disconnect.
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this@AlAbstractDevice,
                    AlOperationStatus.DISCONNECTED,
                    "Error updating firmware",
                    -1,
                    -1
                )
            }
            "intents.ble.firmware.flash" -> handler.post {
                // A disconnect during the flash step is reported as SUCCESS, with text saying the
                // device will install the firmware.
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this@AlAbstractDevice,
                    AlOperationStatus.SUCCESS,
                    "Device has disconnected and will install the firmware.",
                    -1,
                    -1
                )
            }
            "intents.ble.download.firmware" -> {
                // The flag is set when dataSentFailure sees code 0 with extra 67, so this
                // disconnect was expected, and is reported as a successful download.
                if (disconnectBeforeFlashing) {
                    disconnectBeforeFlashing = false
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareFromServer(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.SUCCESS,
                            "Firmware download succeeded.",
                            -1
                        )
                    }
                } else {
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareFromServer(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.DISCONNECTED,
                            "Error updating firmware - device disconnected.",
                            -1
                        )
                    }
                }
            }
            "intent.ble.database.write" -> {
                val exception = BleException(
                    true,
                    "Device disconnected - could not update door file."
                )
                handler.post { bleDatabaseListener?.onWriteDatabaseFile(this, exception) }
            }
            "intents.ble.database.update" -> handler.post {
                bleDatabaseListener?.onUpdateDatabaseFromServer(
                    this@AlAbstractDevice,
                    -1,
                    AlOperationStatus.DISCONNECTED,
                    "Device disconnected before update completed.",
                    -1
                )
            }
            "intent.ble.dps.audits.disable" -> {
                // All three DPS actions report the shared incompleteMessage through the matching
                // setup callback.
                val exception = BleException(true, incompleteMessage)
                handler.post { bleSetupListener?.onTurnOffDpsAudits(this@AlAbstractDevice, exception) }
            }
            "intent.ble.dps.audits.enable" -> {
                val exception = BleException(true, incompleteMessage)
                handler.post { bleSetupListener?.onTurnOnDpsAudits(this@AlAbstractDevice, exception) }
            }
            "intent.ble.dps.calibrate" -> {
                val exception = BleException(true, incompleteMessage)
                handler.post { bleSetupListener?.onRunDpsCalibration(this@AlAbstractDevice, exception) }
            }
            "intent.ble.config.read" -> {
                val exception = BleException(
                    true,
                    "Device disconnected - could not read data from device."
                )
                handler.post { bleConfigListener?.onReadConfig(this@AlAbstractDevice, null, exception) }
            }
            "intents.ble.ap.turnon", "intents.ble.ap.firmware.write" -> if (disconnectBeforeFlashing) {
                // Uses the same expected-disconnect check as the server download, but reports
                // through onUpdateFirmwareOverAp.
                disconnectBeforeFlashing = false
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.SUCCESS,
                        "Firmware download succeeded.",
                        -1
                    )
                }
            } else {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.DISCONNECTED,
                        "Error updating firmware - device disconnected.",
                        -1
                    )
                }
            }
            else -> noAction()
        }
    }

    @Override
    override fun dataReceivedFailed(action: String?, except: BleException) {
        // Only capture, audit-read and config-read failures are reported; any other action is only
        // logged.
        when (action) {
            "intents.ble.capture.one" -> handler.post {
                bleConnectListener?.onCaptureOne(
                    this@AlAbstractDevice,
                    null,
                    except
                )
            }
            "intents.ble.capture.two" -> handler.post {
                bleConnectListener?.onCaptureTwo(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intents.ble.audits.read" -> handler.post {
                // The live rawAudits list is passed here, so the listener receives whatever
                // batches arrived before the failure.
                bleAuditsListener?.onReadAudits(
                    this@AlAbstractDevice,
                    rawAudits,
                    except
                )
            }
            "intent.ble.config.read" -> handler.post {
                bleConfigListener?.onReadConfig(
                    this@AlAbstractDevice,
                    null,
                    except
                )
            }
            else -> noAction()
        }
    }

    @Override
    override fun dataSent(action: String, code: String, extra: String?) {
        // Receives coded progress or status from the device. Only the actions listed below are
        // dispatched, and the rest are logged and dropped.
        AlLog.d("Transfer Ok! action = %s with code = %s and extra = %s", action, code, extra)
        when (action) {
            "intents.ble.ap.firmware.write", "intents.ble.database.update",
            "intent.ble.bit.initiate", "intent.ble.dps.audits.enable",
            "intents.ble.download.firmware", "intent.ble.dps.audits.disable",
            "intent.ble.dps.calibrate" -> invokeDataSentCallbacks(
                action,
                code,
                extra
            )
            else -> noAction()
        }
    }

    private fun invokeDataSentCallbacks(action: String, code: String, extra: String?) {
        // A null extra becomes -1, and a non-numeric extra makes toInt throw NumberFormatException
        // before any code is examined.
        val intExtra = extra?.toInt() ?: -1

        // Text codes are matched here first. Any code not listed falls through to dataSentFailure,
        // which expects a numeric code.
        when (code) {
            "database_from_server_initiated" -> {
                handler.post {
                    bleDatabaseListener?.onUpdateDatabaseFromServer(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.INITIATE,
                        "Connecting to server...",
                        -1
                    )
                }
            }
            "db_download_progress" -> if (action == "intents.ble.database.update") {
                // This code is reported only for the database-update action; for any other action
                // it is ignored.
                handler.post {
                    bleDatabaseListener?.onUpdateDatabaseFromServer(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.UPDATE,
                        "Downloading database...",
                        -1
                    )
                }
            }
            "db_progress" -> {
                // Success fires only when the extra is 100 and the action is the database update.
                // For example, extra "100" posts SUCCESS, while "99" posts nothing.
                if (databaseUpdateIsComplete(intExtra, action)) {
                    handler.post {
                        bleDatabaseListener?.onUpdateDatabaseFromServer(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.SUCCESS,
                            "Database updated successfully.",
                            -1
                        )
                    }
                }
            }
            "wc_progress" -> {
                // Uses the same completion rule as db_progress but reports SUCCESS_WC.
                if (databaseUpdateIsComplete(intExtra, action)) {
                    handler.post {
                        bleDatabaseListener?.onUpdateDatabaseFromServer(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.SUCCESS_WC,
                            "Write characteristic updated successfully",
                            -1
                        )
                    }
                }
            }
            "firmware_from_server_initiated" -> {
                // Clearing the flag lets the fw_progress codes that follow reach the listener.
                dismissFirmwareProgress = false
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareFromServer(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.INITIATE,
                        "Connecting to server...",
                        -1
                    )
                }
            }
            "fw_progress" -> if (!dismissFirmwareProgress) {
                handler.post {
                    // Progress for an AP firmware write goes to the AP callback; every other
                    // action with this code goes to the server-download callback. In both cases
                    // intExtra is passed as the progress value.
                    if (action == "intents.ble.ap.firmware.write") {
                        bleFirmwareListener?.onUpdateFirmwareOverAp(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.UPDATE,
                            DOWNLOADING_FW_MESSAGE,
                            intExtra
                        )
                    } else {
                        bleFirmwareListener?.onUpdateFirmwareFromServer(
                            this@AlAbstractDevice,
                            -1,
                            AlOperationStatus.UPDATE,
                            DOWNLOADING_FW_MESSAGE,
                            intExtra
                        )
                    }
                }
            }
            "dps_calibration_initiated" -> handler.post {
                // A null exception tells the setup listener that calibration started without
                // error.
                bleSetupListener?.onRunDpsCalibration(
                    this@AlAbstractDevice,
                    null
                )
            }
            "built_in_test_complete" -> handler.post {
                bleSetupListener?.onBuiltInTest(this@AlAbstractDevice, null)
            }
            else -> dataSentFailure(code, extra, action)
        }
    }

    private fun databaseUpdateIsComplete(extra: Int, action: String): Boolean {
        // Both conditions are required, so reaching 100 under any other action does not count as a
        // finished database update.
        return extra == 100 && action == "intents.ble.database.update"
    }

    /**
     * Handles numeric status codes. It sets a status and a message, then routes them to the
     * listener for the action. Actions other than the three routed below get no callback.
     */
    private fun dataSentFailure(code: String, extra: String?, action: String) {
        var operationStatus =
            AlOperationStatus.FAILURE
        var message: String? = null
        // Integer.parseInt throws NumberFormatException for a code that is not a number; the extra
        // is parsed only when present.
        val codeAsInt = Integer.parseInt(code)
        val extraAsInt = if (extra == null) null else Integer.parseInt(extra)
        when (codeAsInt) {
            // Code 56 produces no callback at all.
            56 -> return
            // Code 0 is resolved by its extra. Extra 66 becomes an UPDATE with "Updating
            // database...", and every other extra returns without a callback.
            0 -> if (extraAsInt != null && extraAsInt == 66) {
                operationStatus =
                    AlOperationStatus.UPDATE
                message = "Updating database..."
            } else {
                // Extra 67: the device drops the connection before flashing
                if (extraAsInt != null && extraAsInt == 67) {
                    disconnectBeforeFlashing = true
                    // Dropping the link here makes the peripheral report disconnected. The flag
                    // set just above turns that report into a success message.
                    alBlePeripheral!!.disconnect(false)
                }
                return
            }
            // For example, code "48" under "intents.ble.database.update" posts
            // onUpdateDatabaseFromServer with code 48, SUCCESS and "Database updated
            // successfully."
            48 -> {
                operationStatus =
                    AlOperationStatus.SUCCESS
                message = "Database updated successfully."
            }
            // Code 50 is reported as an ongoing UPDATE, not a failure.
            50 -> {
                operationStatus =
                    AlOperationStatus.UPDATE
                message = "Retrying operation..."
            }
            else -> AlLog.e("WifiException: $codeAsInt")
        }

        // Unlisted codes keep FAILURE with a null message. The parsed code is passed to the
        // listener so it can tell failures apart.
        when (action) {
            "intents.ble.download.firmware" -> handler.post {
                bleFirmwareListener?.onUpdateFirmwareFromServer(
                    this@AlAbstractDevice,
                    codeAsInt,
                    operationStatus,
                    message,
                    -1
                )
            }
            "intents.ble.database.update" -> handler.post {
                bleDatabaseListener?.onUpdateDatabaseFromServer(
                    this@AlAbstractDevice,
                    codeAsInt,
                    operationStatus,
                    message,
                    -1
                )
            }
            "intents.ble.ap.firmware.write" -> handler.post {
                bleFirmwareListener?.onUpdateFirmwareOverAp(
                    this@AlAbstractDevice,
                    codeAsInt,
                    operationStatus,
                    message,
                    -1
                )
            }
        }
    }

    @Override
    override fun dataSentFailed(action: String?, except: BleException) {
        AlLog.d("dataSentFailed: %s", action)
        // Each write failure goes to the listener that owns the action. An AP firmware write is
        // reported as DISCONNECTED, while AP turn-on is reported as FAILURE, each with the
        // exception's localized message.
        when (action) {
            "intents.ble.capture.one" -> handler.post {
                bleConnectListener?.onCaptureOne(
                    this@AlAbstractDevice,
                    null,
                    except
                )
            }
            "intents.ble.capture.two" -> handler.post {
                bleConnectListener?.onCaptureTwo(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intents.ble.firmware.write" -> handler.post {
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this@AlAbstractDevice,
                    AlOperationStatus.FAILURE,
                    except.localizedMessage,
                    -1,
                    -1
                )
            }
            "intents.ble.ap.firmware.write" -> handler.post {
                bleFirmwareListener?.onUpdateFirmwareOverAp(
                    this@AlAbstractDevice,
                    -1,
                    AlOperationStatus.DISCONNECTED,
                    except.localizedMessage,
                    -1
                )
            }
            "intent.ble.dps.audits.enable" -> handler.post {
                bleSetupListener?.onTurnOnDpsAudits(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intent.ble.database.write" -> handler.post {
                bleDatabaseListener?.onWriteDatabaseFile(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intent.ble.dps.audits.disable" -> handler.post {
                bleSetupListener?.onTurnOffDpsAudits(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intent.ble.dps.calibrate" -> handler.post {
                bleSetupListener?.onRunDpsCalibration(
                    this@AlAbstractDevice,
                    except
                )
            }
            "intents.ble.ap.turnon" -> handler.post {
                bleFirmwareListener?.onUpdateFirmwareOverAp(
                    this@AlAbstractDevice,
                    -1,
                    AlOperationStatus.FAILURE,
                    except.localizedMessage,
                    -1
                )
            }
            else -> noAction()
        }
    }

    @Override
    override fun dataSent(action: String) {
        AlLog.d("Transfer Ok: %s", action)
        // Handles uncoded write completions. A finished firmware transfer leads straight into
        // flashFirmware; the other listed actions only notify their listener.
        when (action) {
            "intents.ble.firmware.write" -> if (!flashFirmware()) {
                // This failure callback is called directly on the thread that delivered dataSent,
                // not posted through handler.
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this@AlAbstractDevice,
                    AlOperationStatus.FAILURE,
                    "Error updating firmware.",
                    -1,
                    -1
                )
            }
            "intents.ble.ap.firmware.write" -> handler.post {
                // For an AP firmware write, this only confirms that the request was sent; download
                // progress follows as fw_progress codes.
                bleFirmwareListener?.onUpdateFirmwareOverAp(
                    this@AlAbstractDevice,
                    -1,
                    AlOperationStatus.UPDATE,
                    "Starting download.",
                    -1
                )
            }
            "intent.ble.database.write" -> handler.post {
                bleDatabaseListener?.onWriteDatabaseFile(
                    this@AlAbstractDevice,
                    null
                )
            }
            "intent.ble.dps.calibrate" -> handler.post {
                bleSetupListener?.onRunDpsCalibration(
                    this@AlAbstractDevice,
                    null
                )
            }
            "intent.ble.dps.audits.disable" -> handler.post {
                bleSetupListener?.onTurnOffDpsAudits(
                    this@AlAbstractDevice,
                    null
                )
            }
            "intents.ble.ap.turnon" -> {
                // Clearing the flag lets fw_progress updates be shown for the AP session that now
                // starts.
                dismissFirmwareProgress = false
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this@AlAbstractDevice,
                        -1,
                        AlOperationStatus.INITIATE,
                        "AP mode turned on.",
                        -1
                    )
                }
            }
            "intents.ble.ap.turnoff" -> handler.post {
                // Confirms that turnOffApMode reached the device, reported as CANCEL.
                bleFirmwareListener?.onUpdateFirmwareOverAp(
                    this@AlAbstractDevice,
                    -1,
                    AlOperationStatus.CANCEL,
                    "AP mode turned off.",
                    -1
                )
            }
            "intent.ble.dps.audits.enable" -> handler.post {
                bleSetupListener?.onTurnOnDpsAudits(
                    this@AlAbstractDevice,
                    null
                )
            }
            else -> noAction()
        }
    }

    @Override
    override fun dataReceived(action: String, fromStream: ByteArray) {
        when (action) {
            "intent.ble.config.read" -> {
                // The whole reply is decoded as one UTF-8 string and passed to onReadConfig with a
                // null exception.
                val finalConfig = String(fromStream, Charsets.UTF_8)
                handler.post {
                    bleConfigListener?.onReadConfig(this, finalConfig, null)
                }
            }
            "intents.ble.capture.one" -> handler.post {
                bleConnectListener?.onCaptureOne(this@AlAbstractDevice, fromStream, null)
            }
            "intents.ble.capture.two" -> handler.post {
                // Arrays.equals compares length and every byte. A reply such as "captured" in
                // lower case counts as an error and is reported as hex.
                if (Arrays.equals(fromStream, CAPTURED_SUCCESS_RESPONSE)) {
                    bleConnectListener?.onCaptureTwo(this@AlAbstractDevice, null)
                } else {
                    val bleException = BleException("Capture 2 error response from device: ${HexConverter.bytesToString(fromStream)}")
                    bleConnectListener?.onCaptureTwo(this@AlAbstractDevice, bleException)
                }
            }
            "intents.ble.audits.read" -> {
                // The peripheral's remaining count decides when reading stops. A reply of 0 or 1
                // bytes, or a count of 0 or less, ends the cycle without storing the reply.
                val remainingAuditCount = alBlePeripheral!!.auditCount
                if (fromStream.size <= 1 || remainingAuditCount <= 0) {
                    auditSetReadComplete()
                    return
                }
                // Only the first batch of a cycle records the count, because readAudits resets
                // totalAuditCount to 0.
                if (totalAuditCount == 0) {
                    totalAuditCount = remainingAuditCount
                }
                val newAudit = String(fromStream, Charsets.UTF_8)
                rawAudits.add(newAudit)
                // Setting this flag and reading the acknowledgement flag happen in one locked
                // step. The read-ack observer does the mirror-image step under the same lock, so
                // exactly one of the two sees both flags set and calls processReadAudits.
                val ackAlreadyReceived = synchronized(this) {
                    auditBatchReadComplete = true
                    auditsReadAckReceived
                }
                if (ackAlreadyReceived) {
                    processReadAudits()
                }
            }
            else -> noAction()
        }
    }

    override fun deleteReadAudits(): Boolean {
        // The capability is checked before the peripheral match, so an unsupported device throws
        // even when its peripheral does not match.
        if (!capabilities.canReadAudits) {
            throw UnsupportedOperationException("Deleting audits is not supported by device")
        }
        // Returns false after one delete per connection, unless a completed read in mode "5" has
        // allowed another.
        if (!isMatchingPeripheral || !canDeleteAudits) {
            return false
        }

        // The subject can still be null if readAudits was never called on this instance.
        if (auditsDeleteAckSub == null) {
            auditsDeleteAckSub = PublishSubject.create()
        }

        // Subscribes only once per read cycle, so a second call cannot attach a second observer to
        // the same subject.
        if (!isDeleteAckSubRegistered) {
            registerAuditDelAck()
            isDeleteAckSubRegistered = true
        }

        // Cleared before the request goes out, so a repeated call returns false instead of sending
        // a second delete.
        canDeleteAudits = false
        alBlePeripheral!!.deleteAudits()
        return true
    }

    /**
     * Runs on an io thread after a positive delete acknowledgement. With no audits left, it
     * completes the delete subject, which reports success; otherwise it keeps reading in the saved
     * mode.
     */
    internal fun readAuditsOnDelAck() {
        alBlePeripheral!!.setWaitingAndConnectedState()
        if (alBlePeripheral!!.auditCount == 0) {
            if (isDeleteAckSubRegistered) {
                // Completing the subject runs the observer's onComplete on the io scheduler. There
                // the listener gets this device with no error, and the peripheral unsubscribes
                // from delete acknowledgements.
                auditsDeleteAckSub!!.onComplete()
            }

            // Resets the peripheral's action and count, and drops collected audits, so the next
            // read cycle starts empty.
            alBlePeripheral!!.setCurrentAction(null)
            alBlePeripheral!!.auditCount = 0
            rawAudits.clear()
        } else {
            alBlePeripheral!!.setIsAuditsBeingFetched(true)

            readAuditsData(currentAuditsReadMode)
        }
    }

    /**
     * These characteristic-level callbacks are accepted and ignored; this class reacts only to the
     * action-level callbacks above.
     */
    @Override
    override fun readCharacteristic(charact: String, data: String) {

    }

    @Override
    override fun readCharacteristicFailed(charact: String, except: BleException) {

    }

    @Override
    override fun subscribeCharacteristic(charact: String) {

    }

    @Override
    override fun subscribeCharacteristicMessage(charact: String, except: BleException) {

    }

    @Override
    override fun subscribeCharacteristicMessage(charact: String, value: ByteArray) {
    }

    @Override
    override fun unsubscribeCharacteristic(charact: String) {

    }

    @Override
    override fun unsubscribeCharacteristicFailed(charact: String, except: BleException) {

    }

    @Override
    override fun wroteCharacteristic(charact: String) {

    }

    @Override
    override fun wroteCharacteristicFailed(charact: String, except: BleException) {

    }

    @Override
    override fun wroteDescriptorFailed(charact: String, except: BleException) {

    }

    @Override
    override fun firmwareBLEUpdateProgress(
        currentAction: String,
        currentPacketPackage: Int,
        totalPackages: Int
    ) {
        // Packet progress is forwarded only for the BLE firmware write, with the action compared
        // regardless of case. The current and total package counts pass through unchanged.
        if (currentAction.equals("intents.ble.firmware.write", ignoreCase = true)) {
            handler.post {
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this@AlAbstractDevice,
                    AlOperationStatus.UPDATE,
                    DOWNLOADING_FW_MESSAGE,
                    currentPacketPackage,
                    totalPackages
                )
            }
        }
    }

    @Override
    override fun refreshToken() {
        // Forwarded to the connect listener on the main thread, with no data of its own.
        handler.post { bleConnectListener?.refreshToken() }
    }

    @get:Override
    override val serialNumber: String get() {
        // Builds a 16-byte value: eight zero bytes, then the serial cut or zero-padded to eight
        // bytes. For example, a 5-byte serial gives 8 + 5 + 3 bytes. Sixteen bytes encode to 24
        // Base64 characters, and NO_WRAP keeps out any line break.
        var serialLength = min(8, serial.size)
        val defaultBytes = ByteArray(8)
        val serialTruncated = serial.take(serialLength)
        val serialPadding = ByteArray(8 - serialLength)

        val array = defaultBytes + serialTruncated + serialPadding
        return Base64.encodeToString(array, Base64.NO_WRAP)
    }

    //******************************************************************************************************************************************************************************************
    // Helper methods
    //******************************************************************************************************************************************************************************************
    private val isMatchingPeripheral: Boolean
        get() = alBlePeripheral?.uuid.equals(uuid, ignoreCase = true)

    /**
     * Both flags are cleared under the lock before the next request, so acknowledgements and
     * batches of the next round pair up from a clean state.
     */
    private fun processReadAudits() {
        synchronized(this) {
            auditBatchReadComplete = false
            auditsReadAckReceived = false
        }
        // A positive remaining count requests another batch in the same mode; zero or less ends
        // the cycle.
        if (alBlePeripheral!!.auditCount > 0) {
            alBlePeripheral!!.setIsAuditsBeingFetched(true)
            alBlePeripheral!!.readAudits("intents.ble.audits.read", mIsAuditNoDeleteSupported)
        } else {
            auditSetReadComplete()
        }
    }

    /**
     * Marks fetching as done on the peripheral before results are delivered.
     */
    private fun auditSetReadComplete() {
        alBlePeripheral!!.setIsAuditsBeingFetched(false)
        auditsReceived()
    }

    /**
     * The observer runs on an io thread, and its listener calls are made there directly, not
     * through handler. It is subscribed before the subject is handed to the peripheral, so no
     * acknowledgement is emitted without an observer.
     */
    private fun registerAuditDelAck() {
        auditsDeleteAckSub!!.observeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(value: Boolean) {
                    alBlePeripheral!!.setWaitingAndConnectedState()
                    // true means the delete was accepted, and reading continues or finishes in
                    // readAuditsOnDelAck. false reports a failure with no device.
                    if (value) {
                        readAuditsOnDelAck()
                    } else {
                        bleAuditsListener?.onDeleteAudits(null, BleException("Failed to delete audits"))
                    }
                }

                // On error the peripheral stops sending delete acknowledgements and the listener
                // is told, with no device.
                override fun onError(e: Throwable) {
                    alBlePeripheral!!.unsubscribeToAuditsDeleteAck()
                    alBlePeripheral!!.setWaitingAndConnectedState()
                    bleAuditsListener?.onDeleteAudits(null, BleException("Error deleting audits"))
                }

                // Reached through readAuditsOnDelAck once no audits remain, and the only path that
                // reports a successful delete with this device.
                override fun onComplete() {
                    bleAuditsListener?.onDeleteAudits(this@AlAbstractDevice, null)
                    alBlePeripheral!!.unsubscribeToAuditsDeleteAck()
                }
            })

        alBlePeripheral!!.subscribeToAuditDeleteAck(auditsDeleteAckSub)
    }

    private fun registerAuditsReadAck() {
        // Each read cycle gets a fresh subject and a fresh observer from readAudits.
        auditsReadAckSub!!.observeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<Boolean>() {
                // This runs on an io thread, not on the handler thread, so the two handshake flags
                // are set and checked under the same lock that dataReceived uses.
                override fun onNext(value: Boolean) {
                    val batchAlreadyRead = synchronized(this@AlAbstractDevice) {
                        auditsReadAckReceived = true
                        auditBatchReadComplete
                    }
                    if (batchAlreadyRead) {
                        processReadAudits()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Runs when auditsReceived completes the subject. For example, a read in mode
                    // "5" lets the next deleteReadAudits proceed, while mode "2" blocks it.
                    canDeleteAudits = currentAuditsReadMode == "5"
                }
            })

        // The peripheral is marked as fetching before it receives the subject that carries read
        // acknowledgements.
        alBlePeripheral!!.setIsAuditsBeingFetched(true)
        alBlePeripheral!!.registerAuditsReadAck(auditsReadAckSub)
    }

    /**
     * Finishes a read cycle. It completes the read-ack subject, which updates canDeleteAudits
     * asynchronously, and resets the peripheral's count.
     */
    private fun auditsReceived() {
        alBlePeripheral!!.setWaitingAndConnectedState()
        auditsReadAckSub!!.onComplete()
        alBlePeripheral!!.auditCount = 0
        handler.post {
            // The listener gets a copy, so clearing rawAudits right after the callback leaves the
            // delivered list intact.
            bleAuditsListener?.onReadAudits(this@AlAbstractDevice, ArrayList(rawAudits), null)
            rawAudits.clear()
        }
    }

    /**
     * Used as the default branch of every action switch, so unknown actions are only logged.
     */
    private fun noAction() {
        AlLog.d("no action to take")
    }
}
