/*
 * Defines a parcelable device kind whose two constructors both hand off to the base class, after
 * which the shared init block sets its type strings, behavior and capability flags.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlTopazDevice : AlAbstractDevice, Parcelable {

    override val peripheralBehavior: AlPeripheralBehavior

    override val capabilities: AlDeviceCapabilities

    override val deviceType: String

    override val modelType: String

    // Runs for both constructors, after the super constructor
    init {
        // model is inherited, so both type fields copy whatever the super constructor stored.
        this.deviceType = model

        this.modelType = model
        this.peripheralBehavior =
            AlPeripheralBehavior(
                SUPPORTS_AUDITS_DELETE_ACK = true,
                REQUIRES_ACCOUNT_UUID = true)
        // All four capability flags are false for this device.
        this.capabilities = AlDeviceCapabilities(
            SUPPORTS_DATABASE_WRITE = false,
            SUPPORTS_DATABASE_FROM_SERVER = false,
            SUPPORTS_FIRMWARE_FROM_SERVER = false,
            SUPPORTS_FIRMWARE_OVER_AP = false)
    }

    /**
     * The base class always receives the fixed string "topaz" as its fourth argument.
     */
    internal constructor(name: String, uuid: String, serial: ByteArray) : super(
        name,
        uuid,
        serial,
        "topaz"
    )

    private constructor(parcel: Parcel) : super(parcel)


    /**
     * Recreates instances through the private Parcel constructor, which still runs init
     * afterwards.
     */
    companion object CREATOR : Parcelable.Creator<AlTopazDevice> {
        override fun createFromParcel(parcel: Parcel): AlTopazDevice {
            return AlTopazDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlTopazDevice?> {
            return arrayOfNulls(size)
        }
    }
}
