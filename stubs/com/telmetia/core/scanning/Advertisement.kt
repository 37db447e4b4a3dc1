// Stand-in for the vendor's BLE core library (com.telmetia.core): a parsed BLE advertisement.
package com.telmetia.core.scanning

import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.enums.ProtocolBlockType

/**
 * What a scan record says about a device. The stand-in reads no vendor format: a record it is
 * given describes a device that is not a recognised lock.
 */
open class Advertisement(val scanRecord: ByteArray = ByteArray(0)) {
    open val isTelmetia: Boolean get() = false
    open val deviceType: AlBLEDeviceType get() = AlBLEDeviceType.UNKNOWN
    open val serialNumber: ByteArray get() = ByteArray(0)

    /** -1 when the block is not advertised. */
    open fun getSecurityVersion(block: ProtocolBlockType): Int = -1
    open fun isCommissioned(block: ProtocolBlockType): Boolean = false
    open fun isFDR(block: ProtocolBlockType): Boolean = false
}
