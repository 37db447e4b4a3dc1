// Stand-in for the vendor's BLE core library (com.telmetia.core): hex text of byte arrays.
package com.telmetia.core.operations.support

object HexConverter {
    private val DIGITS = "0123456789ABCDEF".toCharArray()

    /** Upper-case hex, two digits per byte, no separator; an empty string for null. */
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            out.append(DIGITS[v ushr 4]).append(DIGITS[v and 0x0f])
        }
        return out.toString()
    }

    /** Reverse of [bytesToString]; whitespace is ignored. */
    @JvmStatic
    fun stringToBytes(hex: String): ByteArray {
        val clean = hex.filterNot { it.isWhitespace() }
        require(clean.length % 2 == 0) { "Odd number of hex digits" }
        return ByteArray(clean.length / 2) { i ->
            ((Character.digit(clean[2 * i], 16) shl 4) or Character.digit(clean[2 * i + 1], 16)).toByte()
        }
    }
}
