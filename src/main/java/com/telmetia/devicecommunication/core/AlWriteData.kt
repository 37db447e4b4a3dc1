package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.HexConverter
import com.telmetia.core.operations.support.WriteData
import com.telmetia.logging.AlLog

import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.LinkedList
import kotlin.math.max

/**
 * Slices the payload into blocks of MAX_WRITE_BLOCK_SIZE bytes, then cuts each block into 20-byte
 * BLE characteristic writes.
 */
internal class AlWriteData : WriteData {

    private lateinit var dataFormat: AlWriteDataFormat

    private var encryptKey: ByteArray? = null

    override fun getBlockSize(): Int {
        return MAX_WRITE_BLOCK_SIZE
    }

    @Throws(IOException::class)
    constructor(filename: URI?, format: AlWriteDataFormat, key: ByteArray?) : super(filename) {
        this.constructorInit(format, key)
    }

    internal constructor(data: ByteArray?, format: AlWriteDataFormat, key: ByteArray?) : super(
        data
    ) {
        this.constructorInit(format, key)
    }

    /**
     * Single-package writes are packaged right away. Multi-package writes skip this, so the caller
     * must call packageData itself.
     */
    private fun constructorInit(format: AlWriteDataFormat, key: ByteArray?) {
        this.dataFormat = format
        this.encryptKey = key

        if (!this.isMultiPackageDataWrite) {
            this.packageData()
        }
    }

    /**
     * Resetting to 0 makes setupDataWrite's increment start at package 1. The whole payload is
     * encrypted in place unless the format is FIRMWARE_DOWNLOAD or there is no key. Calling this
     * again on the same data would encrypt it a second time.
     */
    fun packageData(): Boolean {
        this.currentWritePackage = 0

        if (this.dataFormat !== AlWriteDataFormat.FIRMWARE_DOWNLOAD) {
            if (this.encryptKey != null) {
                this.writeData = AlEncryption.encryptAES256(this.writeData, encryptKey!!)
            }
        }
        return this.setupDataWrite()
    }

    /**
     * Advances to the next package and rebuilds the send queue for it. Package n covers bytes
     * [(n-1)*2048, n*2048), except the last package, which runs to the end of writeData.
     */
    fun setupDataWrite(): Boolean {
        this.currentWritePackage++
        this.writeCharList = LinkedList()
        this.offset = 0
        this.maxOffset = MAX_WRITE_PACKET_SIZE

        // With no data the counters are still advanced and reset, but no queue is built.
        this.writeData ?: return false

        // Only the final package may be shorter than 2048 bytes, since it takes whatever remains.
        val end: Int = if (this.currentWritePackage == this.totalWritePackages)
            this.writeData.size
        else
            this.currentWritePackage!! * MAX_WRITE_BLOCK_SIZE

        this.subData = Arrays.copyOfRange(
            this.writeData,
            (this.currentWritePackage!! - 1) * MAX_WRITE_BLOCK_SIZE,
            end
        )


        // Example: a 50-byte block queues slices 0-20, 20-40 and 40-50. A 2048-byte block gives
        // 102 full slices plus one of 8 bytes. An empty block leaves the queue empty but still
        // returns true.
        while (this.offset < this.subData.size) {
            // The last slice is clipped to the block end, so copyOfRange never reads past it.
            if (this.maxOffset > this.subData.size) {
                this.maxOffset = this.subData.size
            }

            this.writeCharList!!.add(Arrays.copyOfRange(this.subData, this.offset, this.maxOffset))
            this.offset += MAX_WRITE_PACKET_SIZE
            this.maxOffset += MAX_WRITE_PACKET_SIZE
        }

        AlLog.d("setupDataWrite: Send Queue Size = %d", this.writeCharList!!.size)
        return true
    }

    /**
     * Builds the header sent before the data. Multi-package with a current package gives 12 bytes.
     * Multi-package with package -1 gives 4 bytes. A single package gives 20 bytes, of which only
     * the first 4 are set.
     */
    fun getSendLengthPackage(): ByteArray {
        /*
		 * The length write string structure is as follows:
		 * SS SS 02 LL
		 * 	 where SS SS is the package data length and LL is the format type
		 * 
		 * In case of multiple package deliveries,
		 * the next set of bytes is:
		 * 
		 * DDDD NNNN
		 * 
		 * Where DDDD is the current package number (as a Int of length 4) and
		 * 		 NNNN is the maximum package number (Int of length 4)
		 */

        val length: Int

        if (this.isMultiPackageDataWrite) {
            //The total transfer package will contain the current package number
            //	and the total package length
            length = if (this.currentWritePackage != -1) {
                MULTI_WRITE_CHAR_SIZE
            } else {
                MULTI_WRITE_LENGTH_CHAR_SIZE
            }
        } else {
            length = MAX_WRITE_PACKET_SIZE
        }

        val packetInfo = ByteArray(length)

        //Clear the bytes after the header
        for (i in MULTI_WRITE_LENGTH_CHAR_SIZE until length) {
            packetInfo[i] = 0x00
        }

        //Copy the data length into a buffer
        val lengthBuffer = ByteBuffer.allocate(Integer.BYTES)

        // Package -1 means there is no block to describe, and subData is not read.
        if (this.currentWritePackage == -1) {
            //No current package: send a zero length
            packetInfo[0] = 0x00
            packetInfo[1] = 0x00
        } else {
            // Only the low two bytes of the size are sent, low byte first. Example: 2048 = 0x0800
            // gives packetInfo[0]=0x00 and packetInfo[1]=0x08. A block never exceeds 2048, so it
            // fits.
            lengthBuffer.putInt(this.subData.size)

            packetInfo[0] = lengthBuffer[3]
            packetInfo[1] = lengthBuffer[2]
        }

        packetInfo[2] = ENCRYPTED_DATA

        packetInfo[3] = this.dataFormat.transferLengthType

        if (this.currentWritePackage != -1 && this.isMultiPackageDataWrite) {
            //Add the rest of the multi package information
            val currentPacketLengthBytes = ByteBuffer.allocate(Integer.BYTES)
            // Current package number, 4 bytes little-endian. Negative values are sent as 0.
            currentPacketLengthBytes.putInt(max(0, this.currentWritePackage!!))
            packetInfo[4] = currentPacketLengthBytes[3]
            packetInfo[5] = currentPacketLengthBytes[2]
            packetInfo[6] = currentPacketLengthBytes[1]
            packetInfo[7] = currentPacketLengthBytes[0]

            val totalPackageByte = ByteBuffer.allocate(Integer.BYTES)
            // Total package count, 4 bytes little-endian. Example: 3 gives 03 00 00 00.
            totalPackageByte.putInt(this.totalWritePackages)

            packetInfo[8] = totalPackageByte[3]
            packetInfo[9] = totalPackageByte[2]
            packetInfo[10] = totalPackageByte[1]
            packetInfo[11] = totalPackageByte[0]
        }

        // Logs the full header as hex.
        val hexCount = HexConverter.bytesToString(packetInfo.copyOf(length))
        AlLog.d("getSendLengthPackage: Length = %d; Package = %s", length, hexCount)
        return packetInfo
    }


    companion object {
        /**
         * The max write packet size (in bytes) for any BLE characteristic packet send.
         */
        private const val MAX_WRITE_PACKET_SIZE = 20

        /**
         * Header (4) + current package number (4) + total packages (4).
         */
        private const val MULTI_WRITE_CHAR_SIZE = 12

        /**
         * Size of the SS SS 02 LL header on its own.
         */
        private const val MULTI_WRITE_LENGTH_CHAR_SIZE = 4

        /**
         * Slices with more than 2048 bytes would overflow the two-byte length field only past
         * 65535, so this size stays well inside it.
         */
        private const val MAX_WRITE_BLOCK_SIZE = 2048

        private const val ENCRYPTED_DATA: Byte = 0x02

        private const val CLEAR_BYTE = 0x00.toByte()
    }
}
