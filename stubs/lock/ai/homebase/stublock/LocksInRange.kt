// Stand-in for the Bluetooth locks near the phone (devices, which cannot be had here): the locks
// listed under "nearby_locks" in the stand-in server's seed advertise to the app's scans and take
// its GATT connections, through Robolectric's Bluetooth shadows (Robolectric is the app's host
// here, so this is built with the tests). This file is the radio: advertising, connections,
// services, writes and reads routed by characteristic, notifications and disconnection. What a
// lock answers is its protocols' business (EngageProtocol, VendorProtocol).
package ai.homebase.stublock

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import com.google.gson.JsonObject
import com.telmetia.core.operations.support.CRC16
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A lock near the phone, as seeded: its serial number (hex), how strong its signal reaches the phone, what it keeps. */
class NearbyLock(val seed: JsonObject) {
    val serial: ByteArray = seed["serial_number"].asString.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** A made-up radio address from the serial's last six bytes. */
    val address: String = serial.takeLast(6).joinToString(":") { "%02X".format(it) }
}

/** One protocol a lock speaks over GATT: what it advertises, and its side of each connection. */
interface LockProtocol {
    /** Service data the lock advertises for this protocol, by service UUID. */
    fun serviceData(lock: NearbyLock): Map<ParcelUuid, ByteArray>

    fun connect(lock: NearbyLock, link: GattLink): GattSession
}

/** A protocol's side of one connection: its services and its answers. All of it runs on the locks' thread. */
abstract class GattSession(val services: List<BluetoothGattService>) {
    open fun onNotificationsOn(uuid: UUID) {}
    open fun onWrite(uuid: UUID, value: ByteArray) {}
    open fun read(uuid: UUID): ByteArray = ByteArray(0)
}

/** A service with [characteristics] (UUID to properties); notifying ones get their client configuration descriptor. */
fun gattService(uuid: UUID, characteristics: Map<UUID, Int>) =
    BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        characteristics.forEach { (id, properties) ->
            addCharacteristic(BluetoothGattCharacteristic(id, properties,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                    addDescriptor(BluetoothGattDescriptor(LocksInRange.CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE))
                }
            })
        }
    }

/** The number of [size] bytes from [from] of [bytes], low byte first. */
fun littleEndian(bytes: ByteArray, from: Int, size: Int) =
    (0 until size).sumOf { (bytes[from + it].toInt() and 0xff) shl (8 * it) }

/** CRC-16 of [bytes], low byte first, as both protocols' frames carry it. */
fun crc(bytes: ByteArray): ByteArray = CRC16.crc(bytes).let { byteArrayOf(it.toByte(), (it shr 8).toByte()) }

/** One connection as a lock sees it: what it sends the app. */
class GattLink internal constructor(private val gatt: BluetoothGatt, private val app: BluetoothGattCallback) {
    @Volatile internal var open = true

    /** Notifies [value] on characteristic [uuid] (of the services the app has discovered), while the connection lasts. */
    fun notify(uuid: UUID, value: ByteArray) {
        val characteristic = gatt.services.firstNotNullOfOrNull { it.getCharacteristic(uuid) } ?: return
        if (!open) return
        characteristic.value = value
        @Suppress("DEPRECATION")
        app.onCharacteristicChanged(gatt, characteristic)
    }

    /** Runs [action] on the locks' thread after [ms] milliseconds, while the connection lasts. */
    fun later(ms: Long, action: () -> Unit) {
        LocksInRange.thread.schedule({ if (open) action() }, ms, TimeUnit.MILLISECONDS)
    }
}

/**
 * Places the seed's nearby locks in range of the phone: each one not marked `"in_range": false`
 * advertises to the app's scans and takes its connections.
 */
object LocksInRange {
    val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /** The locks' own thread: they answer the app from it, as a radio's callbacks come on other threads. */
    internal val thread = Executors.newSingleThreadScheduledExecutor { Thread(it, "locks-in-range").apply { isDaemon = true } }

    fun place(seed: JsonObject) {
        val protocols = listOf<LockProtocol>(EngageProtocol(), VendorProtocol())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        seed.getAsJsonArray("nearby_locks").map { NearbyLock(it.asJsonObject) }
            .filter { it.seed["in_range"]?.asBoolean != false }
            .forEach { lock ->
                val device = adapter.getRemoteDevice(lock.address)
                Shadow.extract<ShadowBluetoothDevice>(device).setGattConnectionInterceptor { gatt -> connect(lock, gatt, protocols) }
                val record = ScanRecord.parseFromBytes(advertisement(lock, protocols))
                // The phone knows a device seen in a scan by the name it advertises.
                Shadow.extract<ShadowBluetoothDevice>(device).setName(record.deviceName)
                scanner.addScanResult(ScanResult(device, record, lock.seed["rssi"].asInt, System.nanoTime()))
            }
    }

    /** The lock's advertisement: flags, its services and their service data (UUIDs in full), its name. */
    private fun advertisement(lock: NearbyLock, protocols: List<LockProtocol>): ByteArray {
        val out = ByteArrayOutputStream()
        fun field(type: Int, data: ByteArray) {
            out.write(data.size + 1)
            out.write(type)
            out.write(data)
        }
        field(0x01, byteArrayOf(0x06))
        protocols.flatMap { it.serviceData(lock).entries }.forEach { (uuid, data) ->
            val id = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(uuid.uuid.leastSignificantBits).putLong(uuid.uuid.mostSignificantBits).array()
            field(0x07, id)
            field(0x21, id + data)
        }
        field(0x09, ("LOCK-" + lock.seed["serial_number"].asString.takeLast(4)).toByteArray())
        return out.toByteArray()
    }

    /** Takes a connection the app opens to [lock]: its protocols' services, answers routed by characteristic. */
    private fun connect(lock: NearbyLock, gatt: BluetoothGatt, protocols: List<LockProtocol>) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val app = shadow.gattCallback
        val link = GattLink(gatt, app)
        val sessions = protocols.map { it.connect(lock, link) }
        sessions.flatMap { it.services }.forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics.filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
                .forEach { shadow.allowCharacteristicNotification(it) }
        }
        fun sessionOf(characteristic: BluetoothGattCharacteristic) = sessions.first { characteristic.service in it.services }

        @Suppress("DEPRECATION")
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) link.open = false
                app.onConnectionStateChange(gatt, status, newState)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                val value = characteristic.value.copyOf()
                // The lock has a write once it is acknowledged, even when the app closes the connection next.
                val delivered = link.open
                app.onCharacteristicWrite(gatt, characteristic, status)
                thread.execute { if (delivered) sessionOf(characteristic).onWrite(characteristic.uuid, value) }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                characteristic.value = thread.submit<ByteArray> { sessionOf(characteristic).read(characteristic.uuid) }.get()
                app.onCharacteristicRead(gatt, characteristic, status)
            }

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                app.onDescriptorWrite(gatt, descriptor, status)
                val characteristic = descriptor.characteristic
                if (!descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                    thread.execute { if (link.open) sessionOf(characteristic).onNotificationsOn(characteristic.uuid) }
                }
            }
        })
        // The lock answers once connectGatt has returned to the app.
        link.later(50) { shadow.notifyConnection(lock.address) }
    }
}
