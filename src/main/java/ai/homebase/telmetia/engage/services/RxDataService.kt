/*
 * Sends outgoing bytes to the RxData characteristic through the given IBluetoothCore and can write
 * a checksum to RxCrc. Messages over 20 bytes are split by sendLargeMessage into slot-numbered
 * frames, while messages of 20 bytes or less go out in one write with no slot byte.
 */
package ai.homebase.telmetia.engage.services

import ai.homebase.telmetia.engage.IBluetoothCore
import ai.homebase.telmetia.engage.tools.CRC16
import java.util.UUID

class RxDataService(private val controller: IBluetoothCore) {

    /**
     * When no crc is passed, it is computed with CRC16.crc over the whole message before any
     * framing.
     */
    @JvmOverloads
    fun sendRxDataAndCrc(message: ByteArray, crc: ByteArray = CRC16.crc(message)) {
        if (message.size > 20) {
            sendLargeMessage(Services.Data.RxData, message)
        } else {
            controller.writeMessage(Services.Data.RxData, message)
        }

        // Written after all data writes, whichever path sent them.
        controller.writeMessage(Services.Data.RxCrc, crc)
    }

    fun sendRxData(message: ByteArray) {
        if (message.size > 20) {
            sendLargeMessage(Services.Data.RxData, message)
        } else {
            controller.writeMessage(Services.Data.RxData, message)
        }
    }

    fun sendRxCrc(crc: ByteArray) {
        controller.writeMessage(Services.Data.RxCrc, crc)
    }

    // Splits the message into frames of a slot byte followed by up to 19 data bytes
    private fun sendLargeMessage(dest: UUID, message: ByteArray) {
        var index = 0
        var length = message.size
        var slot: Byte = 0
        // Example: a 45-byte message gives frames of 20, 20 and 8 bytes with slots 0, 1 and 2,
        // carrying 19, 19 and 7 data bytes.
        while (length > 0) {
            if (length >= 19) {
                val bytes = ByteArray(20)
                bytes[0] = slot++
                var byteInx = 1
                while (byteInx < 20) {
                    bytes[byteInx++] = message[index++]
                }
                controller.writeMessage(dest, bytes)
                length -= 19
            } else {
                val bytes = ByteArray(length + 1)
                bytes[0] = slot++
                var byteInx = 1
                while (byteInx < length + 1) {
                    bytes[byteInx++] = message[index++]
                }
                controller.writeMessage(dest, bytes)
                // Sets length to zero, so the loop ends after this last short frame.
                length -= length
            }
        }
    }
}
