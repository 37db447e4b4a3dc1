/*
 * Describes a peripheral model that passes a fixed model string to the base constructor,
 * subscribes to write data, and uses default capabilities; Parcel rebuilding goes through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

/**
 * This file contains information specific to RC05.
 */

class AlRC05Device: AlAbstractDevice, Parcelable {

    private constructor(parcel: Parcel):super(parcel)
    constructor(name: String, uuid: String, serial: ByteArray) : super(name, uuid, serial, "rc05")

    override val deviceType: String = model

    override val modelType: String = model

    /**
     * Writes are not marked complete on a CRC acknowledgement here, and the time is not updated on
     * connect.
     */
    override val peripheralBehavior =
        AlPeripheralBehavior(
            shouldUpdateTimeOnConnect = false,
            isWriteCompleteOnCrcAck = false,
            shouldSubscribeToWriteData = true,
            auditCountOfOneIsEmpty = true
        )

    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities()

    companion object CREATOR: Parcelable.Creator<AlRC05Device> {
        override fun createFromParcel(parcel: Parcel) = AlRC05Device(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AlRC05Device>(size)
    }
}
