package ai.homebase.telmetia.engage.extension

import android.util.Base64

/**
 * Extension function to convert a [ByteArray] to a [String] of hex characters
 *
 *
 * @return return values are like - 00 12 34 56 78 9A with spacing
 *
 */
fun ByteArray.toHexString(withSpacing: Boolean = false): String {
    val result = StringBuilder()
    // With spacing, every byte gets a trailing space, so [0x0A, 0xFF] gives "0A FF " with a space
    // at the end.
    val format = if (withSpacing) "%02X " else "%02X"
    forEach { result.append(String.format(format, it)) }
    return result.toString()
}

/**
 * Extension function to convert a [ByteArray] to a [String] holding its base 64 representation.
 *
 */
fun ByteArray.toBase64(flag: Int = Base64.NO_WRAP): String {
    return Base64.encodeToString(this, flag)
}
