package ai.homebase.auxiliary.extensions

import ai.homebase.telmetia.engage.extension.toHexString as engageHexString

/**
 * Upper-case hex of the bytes, without spacing (e.g. [0x0A, 0xFF] gives "0AFF"); the same as the
 * engage extension.
 */
fun ByteArray.toHexString(): String = engageHexString(false)
