// Stand-in for the vendor's BLE core library (com.telmetia.core): the exception of BLE operations.
package com.telmetia.core.exception

open class BleException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
