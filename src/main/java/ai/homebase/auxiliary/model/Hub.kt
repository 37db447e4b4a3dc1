/*
 * Holds one hub as returned by the server, with each field mapped by its Gson name, and passes it
 * between Android components as a Parcelable. Its devices set is replaced by updateDevice rather
 * than changed in place, and getDevice and getDeviceById look devices up by id. writeToParcel and
 * createFromParcel must handle the same fields in the same order, including the device count and
 * the markers for nullable objects. The private timestamp is set when an instance is built, and
 * needsRefreshed checks it.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.essential.network.BaseResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class Hub(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("active")
    val active: Int,
    @SerializedName("device_service_provider_id")
    val deviceServiceProviderId: Int = 0,
    @SerializedName("environment_id")
    val environmentId: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("unit_id")
    val unitId: Int = 0,
    @SerializedName("devices")
    var devices: Set<Device> = setOf(),
    @SerializedName("unit")
    var unit: UnitX? = null,
    @SerializedName("space")
    var space: Space? = null,
    @SerializedName("type")
    var type: HubType
) : BaseResponse(), Parcelable {
    /**
     * This field is not parcelled, so a hub rebuilt by createFromParcel starts a fresh refresh
     * window.
     */
    private var timestamp: Date = Date()

    /**
     * Returns true once more than 120000 ms (two minutes) have passed since timestamp, for example
     * 121 seconds after construction but not 119 seconds.
     */
    fun needsRefreshed(): Boolean = Date().after(Date(timestamp.time + 120000))

    fun updateDevice(device: Device) {
        // Only a device already in the set, by equals, is updated; an unknown device is ignored
        // rather than added.
        if (!devices.contains(device)) return
        // Removing and then adding builds a new set in which the stored element is swapped for the
        // passed instance, so the set keeps that instance's current field values.
        devices = devices.minus(device).plus(device)
    }

    /**
     * Matches by id rather than by equals, and throws NoSuchElementException when no device in the
     * set has that id.
     */
    fun getDevice(device: Device) = devices.first { it.id == device.id }

    fun getDeviceById(deviceId: String) = devices.first { it.id == deviceId }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(active)
        parcel.writeInt(deviceServiceProviderId)
        parcel.writeString(environmentId)
        parcel.writeString(identifier)
        parcel.writeInt(unitId)
        // The count tells createFromParcel how many devices to read back.
        parcel.writeInt(devices.size)
        devices.forEach { d -> parcel.writeParcelable(d, flags) }
        unit.run {
            // A 0 or 1 marker comes before each nullable object so the reader knows whether a body
            // follows; unit is read back with UnitX.createFromParcel.
            if(this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        space.run {
            if(this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        // Stored as the enum name and restored with HubType.valueOf, so renaming a constant breaks
        // reading older parcels.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hub> {
        override fun createFromParcel(parcel: Parcel) = Hub(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            mutableSetOf<Device?>().apply {
                // Reads exactly as many devices as the count written by writeToParcel.
                repeat(parcel.readInt()) { add(parcel.readParcelable<Device>(Hub::class.java.classLoader)) }
            } as Set<Device>,
            parcel.readInt().run{
                // A marker of 0 means no unit body was written, so null is passed; any other value
                // means UnitX.createFromParcel reads the body that follows.
                if(this == 0) null
                else UnitX.createFromParcel(parcel)
            },
            parcel.readInt().run{
                if(this == 0) null
                else Space.createFromParcel(parcel)
            },
            HubType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Hub?> {
            return arrayOfNulls(size)
        }
    }
}
