/*
 * Describes one peripheral model for the shared device base by passing a fixed model string to the
 * base constructor, setting its connect and write behavior flags, and delaying the sent
 * notification after database writes, with Parcel rebuilding through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable
import com.telmetia.logging.AlLog

/**
 * This file contains information specific to Jaguar.
 */

class AlJaguarDevice: AlAbstractDevice, Parcelable {

    private constructor(parcel: Parcel):super(parcel)
    constructor(name: String, uuid: String, serial: ByteArray) : super(name, uuid, serial, "be467")

    /**
     * Both type strings are copied from the inherited model when this object is constructed.
     */
    override val deviceType: String = model

    override val modelType: String = model

    override val peripheralBehavior =
        AlPeripheralBehavior(
            shouldUpdateTimeOnConnect = true,
            isWriteCompleteOnCrcAck = true,
            shouldSubscribeToWriteData = false,
            auditCountOfOneIsEmpty = true
        )

    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities()

    /**
     * Blocks the calling thread for five seconds after a database write before the base class is
     * told; an interruption is only logged, and super.dataSent still runs.
     */
    override fun dataSent(action: String) {
        if (action.equals("intent.ble.database.write", true)) {
            try {
                Thread.sleep(5000L)
            } catch (e: Exception) {
                AlLog.e(e)
            }
        }
        super.dataSent(action)
    }

    companion object CREATOR: Parcelable.Creator<AlJaguarDevice> {
        override fun createFromParcel(parcel: Parcel) = AlJaguarDevice(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AlJaguarDevice>(size)
    }
}
