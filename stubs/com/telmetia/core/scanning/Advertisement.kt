// Stand-in for the vendor's BLE core library (com.telmetia.core): a parsed BLE advertisement.
package com.telmetia.core.scanning

import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.enums.ProtocolBlockType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * What a lock's scan record says through its service data (128-bit UUIDs, AD type 0x21): its serial
 * number under its data service, its device information (layout 1: model, status, Engage security
 * revision) and its device type under its general service. A record without the first two is no
 * Telmetia lock. A lock advertises no Sapphire block.
 */
open class Advertisement(val scanRecord: ByteArray = ByteArray(0)) {
    private val serviceData: Map<UUID, ByteArray> = serviceData(scanRecord)
    private val serial = serviceData[DATA_SERVICE]
    private val info = serviceData[DEVICE_INFORMATION]?.takeIf { it.size >= 5 && it[0].toInt() == 1 }

    open val isTelmetia: Boolean get() = serial != null && info != null
    open val deviceType: AlBLEDeviceType
        get() = serviceData[GENERAL_SERVICE]?.firstOrNull()?.let { AlBLEDeviceType.values().getOrNull(it.toInt()) }
            ?: AlBLEDeviceType.UNKNOWN
    open val serialNumber: ByteArray get() = serial ?: ByteArray(0)

    /** -1 when the block is not advertised. */
    open fun getSecurityVersion(block: ProtocolBlockType): Int =
        if (block == ProtocolBlockType.ENGAGE && info != null) info[4].toInt() else -1
    open fun isCommissioned(block: ProtocolBlockType): Boolean = false
    open fun isFDR(block: ProtocolBlockType): Boolean =
        block == ProtocolBlockType.ENGAGE && info?.get(3)?.toInt() == FDR_STATUS

    private companion object {
        val DATA_SERVICE: UUID = UUID.fromString("52052c11-e701-4782-99f5-8ce88dbb1500")
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val GENERAL_SERVICE: UUID = UUID.fromString("da16daab-a8e7-3825-b7a2-06b2073b21ff")
        const val FDR_STATUS = 1
        const val SERVICE_DATA_128: Byte = 0x21

        /** The record's service data by UUID: each field is [length][type][data], a UUID low byte first. */
        fun serviceData(record: ByteArray): Map<UUID, ByteArray> {
            val found = mutableMapOf<UUID, ByteArray>()
            var at = 0
            while (at + 1 < record.size && record[at] > 0) {
                val end = minOf(at + 1 + record[at], record.size)
                if (record[at + 1] == SERVICE_DATA_128 && end - at >= 18) {
                    val uuid = ByteBuffer.wrap(record, at + 2, 16).order(ByteOrder.LITTLE_ENDIAN)
                    val least = uuid.long
                    found[UUID(uuid.long, least)] = record.copyOfRange(at + 18, end)
                }
                at = end
            }
            return found
        }
    }
}
