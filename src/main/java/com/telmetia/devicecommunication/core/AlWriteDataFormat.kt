package com.telmetia.devicecommunication.core

/**
 * transferLengthType goes into byte 3 of the length header. The values are set explicitly, so
 * reordering the entries does not change what is sent. FIRMWARE_DOWNLOAD is the one format
 * AlWriteData never encrypts.
 */
enum class AlWriteDataFormat constructor(val transferLengthType: Byte) {
    /**
     * First capture step (1).
     */
    CAPTURE_STEP_ONE(0x01.toByte()),

    /**
     * Second capture step (2).
     */
    CAPTURE_STEP_TWO(0x02.toByte()),

    /**
     * When writing a json configuration (4)
     *
     */
    JSON(0x04.toByte()),

    /**
     * When writing a binary firmware to the lock (8)
     * This data is NOT encrypted.
     */
    FIRMWARE_DOWNLOAD(0x08.toByte()),

    /**
     * TLV formatted data (9).
     */
    TLV(0x09.toByte())
}
