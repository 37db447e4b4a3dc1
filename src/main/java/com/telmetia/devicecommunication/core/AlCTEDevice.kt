/*
 * Models a CTE device as a parcelable AlAbstractDevice that passes "cte" to its superclass and can
 * be rebuilt from a parcel through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlCTEDevice : AlAbstractDevice, Parcelable {

    /**
     * deviceType and modelType both read the same inherited model value.
     */
    override val deviceType = model
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, false)
    /**
     * Capabilities take whatever defaults the no-argument AlDeviceCapabilities constructor gives.
     */
    override val capabilities = AlDeviceCapabilities()

    private constructor(parcel: Parcel) : super(parcel)

    constructor(name: String, uuid: String, serial: ByteArray) : super(
        name,
        uuid,
        serial,
        "cte"
    )

    companion object CREATOR : Parcelable.Creator<AlCTEDevice> {
        override fun createFromParcel(parcel: Parcel) = AlCTEDevice(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlCTEDevice>(size)
    }
}
