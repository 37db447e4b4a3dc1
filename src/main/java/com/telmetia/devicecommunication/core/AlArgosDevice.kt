/*
 * Models an Argos device as a parcelable AlAbstractDevice with a fixed type string, peripheral
 * behavior and capabilities. Instances come either from the public constructor or from a parcel
 * through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlArgosDevice : AlAbstractDevice, Parcelable {

    override val deviceType = "argos"
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, true)
    override val capabilities =
        AlDeviceCapabilities(false, false, false, false, false, true)

    private constructor(parcel: Parcel) : super(parcel)

    constructor(name: String, uuid: String, serial: ByteArray) : super(
        name,
        uuid,
        serial,
        "rmru"
    )

    /**
     * Android rebuilds parcelled devices through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AlArgosDevice> {
        override fun createFromParcel(parcel: Parcel) = AlArgosDevice(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlArgosDevice>(size)
    }
}
