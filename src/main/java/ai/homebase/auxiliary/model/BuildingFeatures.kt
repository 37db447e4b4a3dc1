/*
 * Holds a building's feature flags, ids and timestamps, with Gson mapping each JSON key onto a
 * field. It can also travel between Android components as a Parcel: writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuildingFeatures(
    @SerializedName("ai_enabled") val aiEnabled: Boolean,
    @SerializedName("building_id") val buildingId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("device_enabled") val deviceEnabled: Boolean,
    @SerializedName("id") val id: Int,
    @SerializedName("internet_enabled") val internetEnabled: Boolean,
    @SerializedName("payments_enabled") val paymentsEnabled: Boolean,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("vendor_enabled") val vendorEnabled: Boolean,
    @SerializedName("walmart_enabled") val walmartEnabled: Boolean
) : Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly. A boolean read as 1 becomes true
     * and 0 becomes false. A null createdAt or updatedAt throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Booleans go out as 1 or 0 to match the constructor's readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (aiEnabled) 1 else 0)
        parcel.writeInt(buildingId)
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeInt(if (deviceEnabled) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(if (internetEnabled) 1 else 0)
        parcel.writeInt(if (paymentsEnabled) 1 else 0)
        parcel.writeString(updatedAt)
        parcel.writeInt(if (vendorEnabled) 1 else 0)
        parcel.writeInt(if (walmartEnabled) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR. newArray returns nulls for the framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<BuildingFeatures> {
        override fun createFromParcel(parcel: Parcel): BuildingFeatures {
            return BuildingFeatures(parcel)
        }

        override fun newArray(size: Int): Array<BuildingFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
