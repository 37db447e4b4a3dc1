/*
 * Describes a peripheral model with fixed type strings and adds firmware download.
 * updateFirmwareFromServer needs updateFirmwareVersion set first, then builds a TLV packet holding
 * the server path on a background thread and writes it. When that write is reported sent, dataSent
 * posts INITIATE to the firmware listener on the shared handler instead of passing to the base
 * class.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlKrillDevice: AlAbstractDevice, Parcelable {

    private constructor(parcel: Parcel):super(parcel)
    constructor(name: String, uuid: String, serial: ByteArray) : super(name, uuid, serial, "krill")

    override val deviceType: String
        get() = "mt-20w"

    override val modelType: String
        get() = "mt-20w"

    override val peripheralBehavior =
        AlPeripheralBehavior(
            shouldUpdateTimeOnConnect = false,
            isWriteCompleteOnCrcAck = true,
            shouldSubscribeToWriteData = false,
            auditCountOfOneIsEmpty = true
        )

    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities()

    var updateFirmwareVersion: String? = null

    override fun updateFirmwareFromServer() {
        // Throws on the caller's thread before any thread is started.
        if (updateFirmwareVersion == null) {
            throw IllegalStateException("This device requires 'updateFirmwareVersion' to be set")
        }
        Thread(Runnable {
            val urlPrefix = String.format(FIRMWARE_URL, updateFirmwareVersion)
            // For version "1.2.3" the path is 30 characters, so the packet is 1,1,0,0,30 followed
            // by 30 UTF-8 bytes; only the low 8 bits of the length are kept.
            val packet =
                byteArrayOf(1, 1, 0.toByte(),
                    0.toByte(), urlPrefix.length.toByte()
                ) + urlPrefix.toByteArray(charset("UTF-8"))
            writeData("intents.ble.download.firmware", packet, AlWriteDataFormat.TLV)
        }).start()
    }

    override fun dataSent(action: String) {
        // Only this action skips super.dataSent; every other action goes to the base class.
        if (action.equals("intents.ble.download.firmware", true)) {
            AlAbstractDevice.handler.post { AlAbstractDevice.bleFirmwareListener?.onUpdateFirmwareFromServer(
                this
                , -1, AlOperationStatus.INITIATE, "Initiating firmware download", -1
            ) }
        } else {
            super.dataSent(action)
        }
    }

    companion object CREATOR: Parcelable.Creator<AlKrillDevice> {
        private const val FIRMWARE_URL = "/api/Firmware/mt-20w/%s?v=2"

        override fun createFromParcel(parcel: Parcel) = AlKrillDevice(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlKrillDevice>(size)
    }

}
