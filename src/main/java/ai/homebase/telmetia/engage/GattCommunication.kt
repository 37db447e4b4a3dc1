/*
 * Four sealed cases, each constructed from a byte array, so a when over them needs no else branch.
 */
package ai.homebase.telmetia.engage

sealed class GattCommunication {
    class TxData(value: ByteArray) : GattCommunication()
    class TxCrc(value: ByteArray) : GattCommunication()
    class TxLength(value: ByteArray) : GattCommunication()
    class RxAck(value: ByteArray) : GattCommunication()
}
