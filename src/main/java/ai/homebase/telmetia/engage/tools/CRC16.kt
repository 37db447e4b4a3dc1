package ai.homebase.telmetia.engage.tools

/**
 * The CRC16 that the lock checks, as the two bytes sent after a message: low byte first.
 */
object CRC16 {
    fun crc(message: ByteArray): ByteArray {
        val value = com.telmetia.core.operations.support.CRC16.crc(message)
        return byteArrayOf((value and 0xff).toByte(), ((value shr 8) and 0xff).toByte())
    }
}
