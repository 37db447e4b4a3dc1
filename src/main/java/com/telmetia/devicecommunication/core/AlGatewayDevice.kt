/*
 * Represents a gateway device. It passes the GATEWAY type to AlAbstractDevice, marks its
 * peripheral behavior as a gateway, and turns off the firmware, audit and server-update
 * capabilities. It can be rebuilt from an Android Parcel through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlGatewayDevice : AlAbstractDevice, Parcelable {
    override val deviceType: String = model
    override val modelType: String = model
    override val peripheralBehavior: AlPeripheralBehavior =
        AlPeripheralBehavior(isGateway = true)
    /**
     * Firmware over AP keeps its default of true; door calibration and BLE database access keep
     * their default of false.
     */
    override val capabilities: AlDeviceCapabilities =
        AlDeviceCapabilities(
            canWriteFirmwareBLE = false,
            canReadAudits = false,
            canUpdateDatabaseFromServer = false,
            canUpdateFirmwareFromServer = false
        )

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(
        name,
        uuid,
        serial,
        AlDeviceTypes.GATEWAY
    )

    private constructor(parcel: Parcel) : super(parcel)

    /**
     * Android looks up this companion by the name CREATOR to rebuild gateways from a Parcel
     * through the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<AlGatewayDevice> {
        override fun createFromParcel(parcel: Parcel): AlGatewayDevice {
            return AlGatewayDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlGatewayDevice?> {
            return arrayOfNulls(size)
        }
    }
}
