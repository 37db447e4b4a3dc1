// Stand-in for the vendor's BLE core library (com.telmetia.core): CRC-16 of BLE data packets.
package com.telmetia.core.operations.support

/**
 * CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF, no reflection, no final XOR).
 * Callers send the low byte first.
 */
object CRC16 {
    private const val POLYNOMIAL = 0x1021
    private const val INITIAL = 0xFFFF

    @JvmStatic
    fun crc(data: ByteArray?): Int {
        var crc = INITIAL
        if (data != null) {
            for (b in data) {
                crc = crc xor ((b.toInt() and 0xff) shl 8)
                repeat(8) {
                    crc = if (crc and 0x8000 != 0) (crc shl 1) xor POLYNOMIAL else crc shl 1
                    crc = crc and 0xFFFF
                }
            }
        }
        return crc
    }
}
