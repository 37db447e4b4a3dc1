/*
 * Holds what is known about one advertised lock: the wrapped SchlageLock plus model, lock status
 * and security revision decoded from a specs block, and connection and authentication flags.
 * setDeviceSpecs fills the decoded fields, setConnectionState drives the connection queries, and
 * equality and hashing follow the serial number bytes.
 */
package ai.homebase.telmetia.engage.model

import ai.homebase.telmetia.engage.enums.LockStatus
import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.enums.SecurityRevision
import ai.homebase.telmetia.engage.enums.V2BlockProtocol
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.extension.toHexString
import ai.homebase.telmetia.engage.tools.Logger

import com.polidea.rxandroidble2.RxBleConnection

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays

class DeviceInfo(
    val schlageLock: SchlageLock
) {

    var name: String? = "default"
    var modelType: ModelType? = ModelType.UNDEFINED
    var lockStatus = LockStatus.UNDEFINED
    var securityRevision = SecurityRevision.UNDEFINED
    var isAuthenticated = false

    private var mConnectionState = RxBleConnection.RxBleConnectionState.DISCONNECTED

    /**
     * Returns eight zero bytes followed by the serial, so a 6-byte serial gives 14 bytes; a null
     * serial throws before anything is written.
     */
    @Throws(HbTelmetiaException::class)
    fun getExtendedSerialNumber(): ByteArray {
        val byteStream = ByteArrayOutputStream()
        val serialNumber = schlageLock.serialNumber
            ?: throw HbTelmetiaException("Failed to generate extended lock serial number")

        try {
            byteStream.write(byteArrayOf(
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00
            ))
            byteStream.write(serialNumber)

            val byteArray = byteStream.toByteArray()
            byteStream.close()

            return byteArray
        } catch (e: IOException) {
            Logger.error(e.message)
            throw HbTelmetiaException("Failed to generate extended lock serial number")
        }
    }

    fun isConnected(): Boolean {
        return mConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED
    }

    fun isDisconnected(): Boolean {
        return mConnectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED
    }

    fun setConnectionState(state: RxBleConnection.RxBleConnectionState) {
        mConnectionState = state
    }

    /**
     * specs[0] selects the layout: version 1 reads status at byte 3 and revision at 4, while
     * version 2 has a device-class byte 3 and a protocol byte 4, reading status and revision at 5
     * and 6 only in EngageMode. Version 1 needs at least 5 bytes and EngageMode at least 7, or
     * indexing throws.
     */
    fun setDeviceSpecs(specs: ByteArray) {

        if (specs[0].toInt() == 0x01) {
            // Model bytes are masked with 0xff so high values stay positive, e.g. byte 0x9A
            // becomes 154, not -102.
            this.modelType = ModelType.getModelType(specs[1].toInt() and 0xff, specs[2].toInt() and 0xff)
            this.lockStatus = LockStatus.getLockStatus(specs[3].toInt())
            this.securityRevision = SecurityRevision.getSecurityVersion(specs[4].toInt())
        }
        else if (specs[0].toInt() == 0x02) {
            this.modelType = ModelType.getModelType(specs[1].toInt() and 0xff,specs[2].toInt() and 0xff)
            val deviceClass = specs[3]
            val protocol = V2BlockProtocol.getProtocolFromValue(specs[4].toInt())

            // ResidentialMode reaches the empty branch, leaving status and revision at their
            // previous values.
            when(protocol) {
                V2BlockProtocol.EngageMode -> {
                    this.lockStatus = LockStatus.getLockStatus(specs[5].toInt())
                    this.securityRevision = SecurityRevision.getSecurityVersion(specs[6].toInt())
                }
                V2BlockProtocol.UNDEFINED -> {
                    Logger.error("Unsupported version of advertisement data")
                    Logger.error("Undefined V2 Blocking Protocol")
                }
                else -> {}
            }
        }
        else {
            Logger.error("Unsupported version of advertisement data")
        }
    }

    /**
     * Compares serial contents, so two instances with null serials also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DeviceInfo && Arrays.equals(other.schlageLock.serialNumber, schlageLock.serialNumber)
    }

    /**
     * Hashes the serial's hex text so equal byte contents hash alike, matching equals; a null
     * serial gives 0.
     */
    override fun hashCode(): Int {
        return schlageLock.serialNumber?.toHexString()?.hashCode() ?: 0
    }
}
