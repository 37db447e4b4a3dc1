/*
 * Reassembles one framed transfer. The caller sets the announced length and CRC, feeds chunks into
 * a buffer of that length, calls validate, then getReceiveData, which decrypts with the AES key
 * when one was given. setReceiveLength must come before each transfer's first chunk.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AlReadData(private val encryptKey: ByteArray? = null) {

    private var readLength: Int = 0
    private var readCRC: Int = 0
    private var readBuffer: ByteBuffer? = null
    private var readData = ByteArray(0)
    private var overflowException = false

    fun setReceiveLength(lengthData: ByteArray) {
        val lengthBuffer = ByteBuffer.wrap(lengthData)
        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // Unsigned little-endian, so bytes 0x10 0x02 give 528; dropping readBuffer makes the next
        // chunk allocate that size.
        readLength = lengthBuffer.short.toInt() and 0xffff
        readBuffer = null
        AlLog.d("setReceiveLength: Data Length = %d", readLength)
    }

    fun setReceiveCRC(crcData: ByteArray) {
        val crcBuffer = ByteBuffer.wrap(crcData)
        crcBuffer.order(ByteOrder.LITTLE_ENDIAN)
        readCRC = crcBuffer.short.toInt() and 0xffff
        AlLog.d("setReceiveLength: CRC = %s ", Integer.toHexString(readCRC))
    }

    fun addReceiveData(data: ByteArray, replace:Boolean=false) {
        if (readBuffer == null) {
            readBuffer = ByteBuffer.allocate(readLength)
            AlLog.d("appendReceiveData: Read Buffer Length = %d", readLength)
        } else {
            // replace only clears an existing buffer, so it has no effect on a transfer's first
            // chunk.
            if (replace) {
                readBuffer!!.clear()
                AlLog.d("appendReceiveData: Cleared read buffer")
            }
        }
        AlLog.d("appendReceiveData: \nData length = %d \nData = %s, \nBuffer Capacity = %d \nBuffer Size = %d"
            , data.size
            , HexConverter.bytesToString(data)
            , readBuffer!!.capacity()
            , readBuffer!!.position()
        )
        try {
            // A chunk larger than the remaining space is rejected whole, and the flag holds until
            // validate reports it.
            readBuffer!!.put(data)
        } catch (e: BufferOverflowException) {
            overflowException = true
            AlLog.e(e)
        }
    }

    // 1: CRC matches, 2: CRC mismatch or nothing received,
    // 3: fewer bytes than announced, 4: more bytes than the buffer could hold
    fun validate(): Byte {

        readBuffer?.let { buffer ->
            readData = buffer.array()
            if(overflowException) {
                overflowException = false
                return 4
            }
            if (buffer.position() < readLength) return 3
            return if ((CRC16.crc(readData).toInt() and 0xffff) == readCRC) 1
            else 2
        } ?: return 2

    }

    fun getReceiveData(): ByteArray? {

        // Null until validate has seen a buffer, or when the announced length was zero.
        return if (readData.isEmpty()) null
        else {
            if (encryptKey == null) readData
            else AlEncryption.decryptAES256(readData, encryptKey)
        }
    }
}
