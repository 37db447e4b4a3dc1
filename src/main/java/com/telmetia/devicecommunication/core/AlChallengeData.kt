/*
 * Runs one challenge exchange with a device over packets of at most 20 bytes. The device's
 * challenge arrives as a length, a CRC and data chunks collected in receiveReadData. Once
 * validateReceive accepts it, the data is AES-encrypted with encryptKey, placed between duid and
 * appData in writeData, and split into writeList. The caller then sends getSendLengthPackage,
 * getSendCRC and each getNextPacketToSend while hasRemainingPacketsToSend holds. The device's
 * answer is collected the same way in responseReadData and judged by validateResponse. Each
 * set...Length call creates a fresh AlReadData, so CRC and append calls made before it are
 * silently dropped.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog

import java.nio.ByteBuffer
import java.util.LinkedList

class AlChallengeData(val encryptKey: ByteArray, val duid: ByteArray, val appData: ByteArray) {

    @Suppress("ArrayInDataClass")
    private var receiveReadData: AlReadData? = null

    @Suppress("ArrayInDataClass")
    private var responseReadData: AlReadData? = null

    private var writeData = byteArrayOf()

    private var writeList: LinkedList<ByteArray>? = null

    fun setReceiveLength(lengthData: ByteArray) {
        receiveReadData = AlReadData().apply { setReceiveLength(lengthData) }
    }

    fun setReceiveCRC(crcData: ByteArray) {
        receiveReadData?.setReceiveCRC(crcData)
    }

    fun appendReceiveData(appendData: ByteArray) {
        receiveReadData?.addReceiveData(appendData, true)
    }

    fun validateReceive(): Byte {
        // Throws if setReceiveLength was never called. Only a result of 1 builds the send queue;
        // any other code is returned and the previous queue stays as it was.
        val validateResponse = receiveReadData!!.validate()
        if (validateResponse == 1.toByte()) {
            val receivedData = receiveReadData!!.getReceiveData()!!
            createSendList(receivedData)
        }
        return validateResponse
    }

    /**
     * Overwrites writeData and writeList, so a second accepted challenge replaces any packets not
     * yet sent.
     */
    private fun createSendList(receivedData: ByteArray) {
        // Get encrypted data
        val encryptedData = AlEncryption.encryptAES256(receivedData, encryptKey)

        //Get full data
        val buffer = ByteBuffer.allocate(
            duid.size +
                    encryptedData!!.size +
                    appData.size
        )
        buffer.put(duid)
        buffer.put(encryptedData)
        buffer.put(appData)
        writeData = buffer.array()

        // Split full data
        writeList = LinkedList<ByteArray>()
        var start = 0
        // Cuts writeData into consecutive 20-byte slices; 45 bytes gives ranges 0-20, 20-40 and
        // 40-45, so only the last packet can be shorter.
        while (start < writeData.size) {
            val end = Math.min(start + MAX_WRITE_CHARACT_SIZE, writeData.size)
            writeList!!.add(writeData.copyOfRange(start, end))
            start += MAX_WRITE_CHARACT_SIZE
        }
        AlLog.d(
            "createSendList: \nDUId = %s \nRand Data = %s \n App Data = %s \n Queue Size = %d",
            HexConverter.bytesToString(duid),
            HexConverter.bytesToString(encryptedData),
            HexConverter.bytesToString(appData),
            writeList!!.size
        )
    }

    fun getSendLengthPackage(): ByteArray {
        // Bytes 0-1: data length (low byte first); byte 2: data type; byte 3: challenge step
        val lengthPackage = ByteArray(MAX_WRITE_CHARACT_SIZE)
        for (i in 4 until MAX_WRITE_CHARACT_SIZE) {
            lengthPackage[i] = CLEAR_BYTE
        }
        val bytes = ByteBuffer.allocate(4)
        bytes.putInt(writeData.size)

        // The buffer is big-endian, so bytes[3] is the lowest byte: a size of 45 gives 0x2D, 0x00.
        // Only the low 16 bits of the size are sent.
        lengthPackage[0] = bytes[3]
        lengthPackage[1] = bytes[2]
        lengthPackage[2] = ENCRYPTED_DATA
        lengthPackage[3] = CHALLENGE_STEP

        AlLog.d(
            "getSendLengthPackage: Data Package Length = %d; Package = %s",
            writeData.size,
            HexConverter.bytesToString(lengthPackage.copyOfRange(0, 5))
        )
        return lengthPackage
    }

    fun getSendCRC(): ByteArray {
        val crc = CRC16.crc(writeData)
        val crcBytes = ByteBuffer.allocate(4)
        crcBytes.putInt(crc)
        // Keeps the low 16 bits of the CRC, low byte first, in the same order as the length:
        // 0x1234 becomes 0x34, 0x12.
        val crcValue = byteArrayOf(crcBytes[3], crcBytes[2])

        AlLog.d(
            "getSendCRC: CRC = %s",
            HexConverter.bytesToString(crcValue)
        )
        return crcValue
    }

    fun getNextPacketToSend(): ByteArray {
        // Takes packets from the head in split order; it throws before any challenge is accepted
        // or once the queue is empty, so check hasRemainingPacketsToSend first.
        val writePacket = writeList!!.remove()
        AlLog.d(
            "getSendPacket: Write Data Length = %d; Data = %s; Remaining List Size = %d",
            writePacket.size,
            HexConverter.bytesToString(writePacket),
            writeList!!.size
        )
        return writePacket
    }

    fun hasRemainingPacketsToSend(): Boolean {
        return (writeList?.size ?: 0) > 0
    }

    fun setResponseLength(lengthData: ByteArray) {
        responseReadData = AlReadData().apply { setReceiveLength(lengthData) }
    }

    fun setResponseCRC(crcData: ByteArray) {
        responseReadData?.setReceiveCRC(crcData)
    }

    fun appendResponseData(appendData: ByteArray) {
        responseReadData?.addReceiveData(appendData, true)
    }

    fun validateResponse(): Byte {
        // 2 marks failure both when no response length was set and when the response content is
        // rejected.
        var validateResponse: Byte = 2
        var result: Byte = 2
        if (responseReadData != null) {
            validateResponse = responseReadData!!.validate()
        }
        // Any validation code other than 1 is passed back unchanged.
        if (validateResponse != 1.toByte()) {
            return validateResponse
        }
        val responseData = responseReadData!!.getReceiveData()
        // Accepted only if exactly 16 bytes long and its first four characters are not "fail" in
        // any letter case.
        if (responseData != null && responseData.size == 16) {
            val challengeAuth = String(responseData, Charsets.UTF_8)
            if (!challengeAuth.substring(0, 4).equals("fail", true)) {
                result = 1
            }
        }
        return result
    }

    companion object {
        private const val CLEAR_BYTE: Byte = 0
        private const val ENCRYPTED_DATA: Byte = 2
        private const val CHALLENGE_STEP: Byte = 3

        /**
         * Largest packet size; the length package is always this long.
         */
        private const val MAX_WRITE_CHARACT_SIZE = 20
    }
}
