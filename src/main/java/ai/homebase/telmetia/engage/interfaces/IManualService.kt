package ai.homebase.telmetia.engage.interfaces

import ai.homebase.telmetia.engage.tools.CRC16

import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import java.util.UUID

interface IManualService {
    /**
     * Callback definition for reading characteristics
     */
    interface ReadCallback {
        /**
         * Callback method when read was successful
         */
        fun onReadSuccess(value: ByteArray)
    }

    /**
     * Callback definition for writing responses
     */
    interface WriteResponseCallback {
        /**
         * Callback method when a write response was successful
         */
        fun onWriteResponse(writeResponse: ByteArray)
    }

    /**
     * This write reports nothing back. Use the overload with a callback to receive the write
     * response.
     */
    fun write(uuid: UUID, data: ByteArray)

    fun read(uuid: UUID, callback: ReadCallback)

    fun write(uuid: UUID, data: ByteArray, callback: WriteResponseCallback)

    /**
     * Each item is a received characteristic value, tagged with the time it arrived.
     */
    fun setupCustomNotification(characteristic: UUID): Observable<Timed<ByteArray>>

    /**
     * Same stream shape as the notification stream, but set up as BLE indications, which the
     * receiver must confirm.
     */
    fun setupCustomIndication(characteristic: UUID): Observable<Timed<ByteArray>>

    /**
     * Sends the message to the lock in segments.
     *
     * @param message: The bytes being sent to the lock
     * @param crc: The CRC of the message, by default the CRC16 of [message]
     */
    fun sendSegmentedRxData(message: ByteArray, crc: ByteArray = CRC16.crc(message))
}
