/*
 * Frames and encrypts general-service data, but only when securityVersion is 3. Writing adds a
 * length byte and a two-byte CRC before the payload, then encrypts. Reading decrypts, rebuilds the
 * payload from the length byte and returns null if the CRC does not match. Other versions and null
 * input pass through unchanged.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16

import java.nio.ByteBuffer
import java.util.Arrays

class AlGeneralServiceData (private val encryptKey: ByteArray, private val securityVersion: Int){

    fun writeData(data: ByteArray?): ByteArray? {
        var result = data
        if (this.securityVersion == GENERAL_SERVICE_SECURE && result != null) {
            val crcValue = CRC16.crc(result)
            ByteBuffer.allocate(4).putInt(crcValue)
            val crc = crcArray(result)
            // The length counts the CRC and payload: 10 payload bytes give 12. readData then
            // copies bytes 3 up to 13, which is the same 10 bytes.
            val encryptedData = byteArrayOf((crc.size + result.size).toByte()) + crc + result
            result = AlEncryption.encryptAES256(encryptedData, this.encryptKey)
        }
        return result
    }

    fun readData(data: ByteArray?): ByteArray? {
        var result = data
        if (this.securityVersion == GENERAL_SERVICE_SECURE && result != null) {
            val decryptedData = AlEncryption.decryptAES256(result, this.encryptKey)
            // Also catches a failed decryption, which returns an empty array.
            if (decryptedData.size < 3) return null
            val dataSize = decryptedData[0].toInt() and 0xFF
            val crc = decryptedData.copyOfRange(1, 3)
            // Trailing zeros stripped by decryption are padded back here
            result = Arrays.copyOfRange(decryptedData, 3, dataSize + 1)
            if (!this.validate(crc, result)) {
                result = null
            }
        }
        return result
    }

    private fun validate(crc: ByteArray?, data: ByteArray?): Boolean {
        return if (crc != null && crc.size == 2 && data != null) crc[0] == crcArray(data)[0] && crc[1] == crcArray(
            data
        )[1] else false
    }

    /**
     * Low 16 bits of the CRC, low byte first: 0x1234 gives 0x34, 0x12.
     */
    private fun crcArray(data: ByteArray): ByteArray {
        val crcValue = CRC16.crc(data)
        val crcBytes = ByteBuffer.allocate(4)
        crcBytes.putInt(crcValue)
        return byteArrayOf(crcBytes[3], crcBytes[2])
    }

    companion object {

        private const val GENERAL_SERVICE_SECURE = 3
    }

}
