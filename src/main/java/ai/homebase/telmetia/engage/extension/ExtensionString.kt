/*
 * Reports whether the string parses as a UUID; any exception gives false.
 */
package ai.homebase.telmetia.engage.extension

import java.util.UUID

fun String.isUUID(): Boolean {
    return try {
        UUID.fromString(this)
        true
    } catch (e: Exception) {
        false
    }
}
