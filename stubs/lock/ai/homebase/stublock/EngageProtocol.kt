// Stand-in for a Bluetooth lock's side of the app's engage protocol (ai.homebase.telmetia.engage):
// the services that Services.kt names, a challenge on TxData once the app listens, the app's
// framed writes (RxLength, RxData in 20-byte frames, RxCrc) and its commands on GetConfigs, each
// answered as the app's tasks read it. The lock service (stubs/server) composes what a message
// asks; the lock checks only what the frames carry (its serial, the challenge it sent, the CRC).
package ai.homebase.stublock

import ai.homebase.telmetia.engage.services.Services
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.os.ParcelUuid
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Messages on the data service are [kind][serial (8 bytes)][payload]: 'A' authenticate (challenge
 * length, challenge, session key), 'E' engage, 'K' one section of the key database (index, count,
 * keys). Commands on GetConfigs are [kind][serial]: 'C' asks for the configuration (the battery
 * level), 'L' for the audit log. A read of GetConfigs gives the CRC of the lock's key database.
 */
class EngageProtocol : LockProtocol {

    /** What each lock keeps between connections: the key database it was last sent, by serial. */
    private val keyDatabases = mutableMapOf<String, ByteArray>()

    override fun serviceData(lock: NearbyLock): Map<ParcelUuid, ByteArray> = mapOf(
        Services.Telmetia.DataService to lock.serial,
        Services.Telmetia.ManufacturerID to byteArrayOf(1, 0, lock.byte("model"), lock.byte("status"), lock.byte("revision"))
    )

    override fun connect(lock: NearbyLock, link: GattLink): GattSession = Session(lock, link)

    private fun NearbyLock.byte(name: String) = seed[name].asInt.toByte()

    private inner class Session(private val lock: NearbyLock, private val link: GattLink) : GattSession(listOf(
        gattService(Services.Telmetia.DataService.uuid, mapOf(
            Services.Data.RxLength to PROPERTY_WRITE, Services.Data.RxData to PROPERTY_WRITE, Services.Data.RxCrc to PROPERTY_WRITE,
            Services.Data.RxAck to PROPERTY_NOTIFY, Services.Data.TxData to PROPERTY_NOTIFY, Services.Data.TxCrc to PROPERTY_NOTIFY
        )),
        gattService(serviceOf(Services.General.GetConfigs), mapOf(Services.General.GetConfigs to (PROPERTY_WRITE or PROPERTY_READ))),
        gattService(serviceOf(Services.General.IpAddress), mapOf(Services.General.IpAddress to PROPERTY_NOTIFY))
    )) {
        private val serialKey = lock.seed["serial_number"].asString
        private var challenge: ByteArray? = null
        private var authenticated = false
        private var length = 0
        private val message = ByteArrayOutputStream()
        private val sections = sortedMapOf<Int, ByteArray>()

        override fun onNotificationsOn(uuid: UUID) {
            if (uuid != Services.Data.TxData) return
            // A moment later, once the app's side listens on what it has just turned on.
            link.later(300) {
                val next = ByteArray(16) { CHALLENGE_CHARS.random().code.toByte() }
                challenge = next
                link.notify(Services.Data.TxData, next)
            }
        }

        override fun onWrite(uuid: UUID, value: ByteArray) {
            when (uuid) {
                Services.Data.RxLength -> {
                    length = littleEndian(value, 0, 2)
                    message.reset()
                    // The key database comes in sections: the lock is ready for the first.
                    if (length == SECTIONS_FOLLOW) link.notify(Services.Data.RxAck, ACK)
                }
                // A message longer than one frame comes with a slot byte in front of each frame.
                Services.Data.RxData -> message.write(if (length > 20) value.copyOfRange(1, value.size) else value)
                Services.Data.RxCrc -> received(message.toByteArray(), value)
                Services.General.GetConfigs -> command(value)
            }
        }

        override fun read(uuid: UUID): ByteArray = crc(keyDatabases[serialKey] ?: ByteArray(0))

        private fun received(bytes: ByteArray, sentCrc: ByteArray) {
            val intact = bytes.size == length && sentCrc.contentEquals(crc(bytes)) && isMine(bytes)
            when (bytes.firstOrNull()?.toInt()?.toChar()) {
                'A' -> {
                    val sent = bytes.copyOfRange(10, 10 + (bytes[9].toInt() and 0xff))
                    authenticated = intact && challenge?.contentEquals(sent) == true
                    link.notify(Services.Data.TxData, if (authenticated) ByteArray(8) + lock.serial else FAIL)
                }
                'E' -> link.notify(Services.Data.TxData, if (intact && authenticated) ENGAGED else FAIL)
                'K' -> {
                    if (!intact || !authenticated) return link.notify(Services.Data.RxAck, NACK)
                    val count = bytes[10].toInt() and 0xff
                    sections[bytes[9].toInt() and 0xff] = bytes.copyOfRange(11, bytes.size)
                    link.notify(Services.Data.RxAck, ACK)
                    if (sections.size == count) {
                        keyDatabases[serialKey] = sections.values.fold(ByteArray(0)) { all, part -> all + part }
                        sections.clear()
                        // The transfer is done: the lock reports its address (none, off any network).
                        link.notify(Services.General.IpAddress, ByteArray(4))
                    }
                }
                else -> link.notify(Services.Data.TxData, FAIL)
            }
        }

        private fun command(value: ByteArray) {
            if (!authenticated || !isMine(value)) return
            val reply = when (value[0].toInt().toChar()) {
                'C' -> byteArrayOf(lock.byte("battery"))
                'L' -> lock.seed.getAsJsonArray("audits")?.joinToString("\n") { it.asString }.orEmpty().toByteArray()
                else -> return
            }
            reply.toList().chunked(20).forEach { link.notify(Services.Data.TxData, it.toByteArray()) }
            link.notify(Services.Data.TxCrc, crc(reply))
        }

        private fun isMine(bytes: ByteArray) = bytes.size >= 9 && bytes.copyOfRange(1, 9).contentEquals(lock.serial)
    }

    private companion object {
        const val SECTIONS_FOLLOW = 0xFFFF
        const val CHALLENGE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val ACK = byteArrayOf(0x01)
        val NACK = byteArrayOf(0x00)
        val ENGAGED = byteArrayOf(0xAC.toByte(), 0xED.toByte())
        val FAIL = "FAIL\u0000".toByteArray()

        /** The service holding [characteristic]: the same UUID, ending 1500. */
        fun serviceOf(characteristic: UUID): UUID = UUID.fromString(characteristic.toString().dropLast(4) + "1500")
    }
}
