// Stand-in for the vendor's BLE core library (com.telmetia.core): the exception of BLE operations.
package com.telmetia.core.exception

open class BleException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /** True when the operation failed because the device disconnected. */
    var isDisconnected: Boolean = false
        private set

    constructor(disconnected: Boolean, message: String?) : this(message) {
        isDisconnected = disconnected
    }
}
