// Stand-in for a Bluetooth lock's side of the vendor's device protocol (com.telmetia.devicecommunication, over the
// GATT profile that the app ships in raw/gatt_profile.json) and of the access SDK's phone keys. Once the app listens,
// the lock sends a challenge (TxLength, TxData in one packet, TxCRC); it checks the app's response (the phone's id,
// the challenge encrypted with the key of the app token that the lock service made, and that token, which names the
// lock) and answers it. It acknowledges each block of a data write after its CRC (RxACKNAK), and when the app writes
// IPAddress 04 it installs the firmware it was last sent and reports the image's version to the lock service
// (stubs/server, at the app's server setting). A phone key written to ReadCredential opens it when it lists the lock's
// serial number. The lock checks only what the frames carry.
package ai.homebase.stublock

import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.os.ParcelUuid
import com.google.gson.JsonObject
import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.operations.gatt.GattLookup
import com.telmetia.devicecommunication.R
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app token the lock service makes is [serial (8 bytes)][AES key (32)]. A data write comes in
 * blocks: RxLength [length (2)][2][format], padded to 20 bytes for a write in one block and followed
 * by [block (4)][blocks (4)] for a write in several (a length of 0 announces such a write); then
 * RxData packets and RxCRC.
 */
class VendorProtocol : LockProtocol {

    private val profile = GattLookup().apply {
        init(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.gatt_profile))
    }

    private fun id(name: String): UUID = profile.getUUID(name)

    /** A lock seeded with a "device_type" advertises it (an AlBLEDeviceType) under the general service. */
    override fun serviceData(lock: NearbyLock): Map<ParcelUuid, ByteArray> =
        lock.seed["device_type"]?.let { mapOf(ParcelUuid(id("General")) to byteArrayOf(AlBLEDeviceType.valueOf(it.asString).ordinal.toByte())) }
            ?: emptyMap()

    override fun connect(lock: NearbyLock, link: GattLink): GattSession = Session(lock, link)

    private inner class Session(private val lock: NearbyLock, private val link: GattLink) : GattSession(
        CHARACTERISTICS.keys.groupBy { profile.getServiceUUID(it) }.map { (service, names) ->
            gattService(service, names.associate { id(it) to CHARACTERISTICS.getValue(it) })
        }
    ) {
        private var challenge: ByteArray? = null
        /** The app token's key, once the app's response to the challenge has checked out. */
        private var key: ByteArray? = null
        private var length = 0
        private var block = 1
        private var blocks = 1
        private val message = ByteArrayOutputStream()
        private val received = sortedMapOf<Int, ByteArray>()

        override fun onNotificationsOn(uuid: UUID) {
            // The app listens on RxACKNAK last before the challenge (and again before each data write).
            if (uuid != id("RxACKNAK") || challenge != null) return
            link.later(300) { send(ByteArray(16).also { random.nextBytes(it); challenge = it }) }
        }

        override fun onWrite(uuid: UUID, value: ByteArray) {
            when (uuid) {
                id("RxLength") -> {
                    length = littleEndian(value, 0, 2)
                    block = if (value.size == IN_BLOCKS) littleEndian(value, 4, 4) else 1
                    blocks = if (value.size == IN_BLOCKS) littleEndian(value, 8, 4) else 1
                    message.reset()
                    if (length == 0) received.clear()
                }
                id("RxData") -> message.write(value)
                id("RxCRC") -> {
                    val bytes = message.toByteArray()
                    val intact = bytes.size == length && value.contentEquals(crc(bytes))
                    link.notify(id("RxACKNAK"), if (intact) ACK else NAK_WRONG_CRC)
                    if (key == null) send(if (intact) answer(bytes) else FAIL) else if (intact) received[block] = bytes
                }
                id("IPAddress") -> if (value.contentEquals(FLASH_FIRMWARE)) install()
                id("ReadCredential") -> {
                    val opens = value.toList().chunked(8).any { it.toByteArray().contentEquals(lock.serial) }
                    link.notify(id("ReadCredential"), byteArrayOf(if (opens) 1 else 0))
                }
            }
        }

        /** Sends [bytes] as the app reads them: their length, them in one packet, their CRC. */
        private fun send(bytes: ByteArray) {
            link.notify(id("TxLength"), byteArrayOf(bytes.size.toByte(), (bytes.size shr 8).toByte()))
            link.notify(id("TxData"), bytes)
            link.notify(id("TxCRC"), crc(bytes))
        }

        /**
         * The answer to the app's response [phone id][the challenge encrypted, one block][app token]: the
         * lock's serial encrypted with the token's key when the token names this lock and its key
         * encrypted the challenge, otherwise FAIL.
         */
        private fun answer(response: ByteArray): ByteArray {
            if (response.size <= TOKEN + 16) return FAIL
            val token = response.copyOfRange(response.size - TOKEN, response.size)
            val tokenKey = token.copyOfRange(8, TOKEN)
            val sent = aes(Cipher.DECRYPT_MODE, tokenKey, response.copyOfRange(response.size - TOKEN - 16, response.size - TOKEN))
            if (!token.copyOf(8).contentEquals(lock.serial) || !sent.contentEquals(challenge)) return FAIL
            key = tokenKey
            return aes(Cipher.ENCRYPT_MODE, tokenKey, lock.serial.copyOf(16))
        }

        /** Installs the last whole data write as firmware and reports its first line ("<lock type> <version>"). */
        private fun install() {
            val key = key ?: return
            if (received.isEmpty() || received.keys.toList() != (1..blocks).toList()) return
            val image = aes(Cipher.DECRYPT_MODE, key, received.values.reduce(ByteArray::plus))
            val report = JsonObject().apply {
                addProperty("serial_number", lock.seed["serial_number"].asString)
                addProperty("firmware", String(image, Charsets.ISO_8859_1).substringBefore('\n'))
            }
            (URL(System.getProperty("homebase.api.url") + "lock-api/locks/firmware").openConnection() as HttpURLConnection).run {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(report.toString().toByteArray()) }
                responseCode
            }
        }
    }

    private companion object {
        /** The characteristics of the profile that the app and the access SDK use, with what they take. */
        val CHARACTERISTICS = mapOf(
            "Time" to PROPERTY_WRITE, "TxACKNAK" to PROPERTY_WRITE,
            "TxLength" to PROPERTY_NOTIFY, "TxData" to PROPERTY_NOTIFY, "TxCRC" to PROPERTY_NOTIFY, "RxACKNAK" to PROPERTY_NOTIFY,
            "RxLength" to PROPERTY_WRITE, "RxData" to PROPERTY_WRITE, "RxCRC" to PROPERTY_WRITE,
            "ReadCredential" to (PROPERTY_WRITE or PROPERTY_NOTIFY), "IPAddress" to (PROPERTY_WRITE or PROPERTY_NOTIFY)
        )
        const val TOKEN = 40
        /** The size of RxLength for a block of a write in several. */
        const val IN_BLOCKS = 12
        val ACK = byteArrayOf(0x01)
        val NAK_WRONG_CRC = byteArrayOf(0x02)
        val FLASH_FIRMWARE = byteArrayOf(0x04)
        val FAIL = "FAIL".toByteArray().copyOf(16)
        val random = SecureRandom()

        /** AES-CBC with a zero IV and no padding, as the app encrypts. */
        fun aes(mode: Int, key: ByteArray, bytes: ByteArray): ByteArray =
            Cipher.getInstance("AES/CBC/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16))) }.doFinal(bytes)
    }
}
