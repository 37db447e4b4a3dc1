/*
 * Describes a peripheral model that passes a fixed model string to the base constructor and uses
 * default capabilities.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlMarlinDevice: AlAbstractDevice, Parcelable {

    private constructor(parcel: Parcel):super(parcel)
    constructor(name: String, uuid: String, serial: ByteArray) : super(name, uuid, serial, "le")

    override val deviceType: String = model

    override val modelType: String = model


    /**
     * Positional: time update on connect and write-data subscription on; CRC-ack completion and
     * one-audit-as-empty off.
     */
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, false)

    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities()

    companion object CREATOR: Parcelable.Creator<AlMarlinDevice> {
        override fun createFromParcel(parcel: Parcel) = AlMarlinDevice(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AlMarlinDevice>(size)
    }
}
