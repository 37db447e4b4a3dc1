/*
 * Describes a peripheral model that passes a fixed model string to the base constructor, updates
 * time on connect, subscribes to write data, and reports BLE database access; Parcel rebuilding
 * goes through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlSwordfishDevice: AlAbstractDevice, Parcelable {

    private constructor(parcel: Parcel):super(parcel)
    constructor(name: String, uuid: String, serial: ByteArray) : super(name, uuid, serial, "nde")

    override val deviceType: String = model

    override val modelType: String = model

    override val peripheralBehavior: AlPeripheralBehavior =
        AlPeripheralBehavior(
            shouldUpdateTimeOnConnect = true,
            isWriteCompleteOnCrcAck = false,
            shouldSubscribeToWriteData = true,
            auditCountOfOneIsEmpty = true
        )

    /**
     * The only capability set in this file differs from the defaults.
     */
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities(hasBleDbAccess = true)

    companion object CREATOR: Parcelable.Creator<AlSwordfishDevice> {
        override fun createFromParcel(parcel: Parcel) = AlSwordfishDevice(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AlSwordfishDevice>(size)
    }
}
