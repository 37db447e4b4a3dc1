/*
 * Describes a hub without its devices, unit, space or type, read from the same JSON names as Hub
 * and passed between components as a Parcelable. Because it is a data class, two instances are
 * equal when all eight fields match.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * unitId defaults to -1 when the constructor is called without it, whereas Hub defaults its unitId
 * to 0.
 */
data class HubX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("active")
    val active: Int,
    @SerializedName("device_service_provider_id")
    val deviceServiceProviderId: Int,
    @SerializedName("environment_id")
    val environmentId: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("unit_id")
    val unitId: Int = -1,
    ) : Parcelable {

    /**
     * Writes all eight fields in constructor order; createFromParcel reads them back in the same
     * order, so adding a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(createdAt)
            writeString(updatedAt)
            writeInt(active)
            writeInt(deviceServiceProviderId)
            writeString(environmentId)
            writeString(identifier)
            writeInt(unitId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubX> {
        /**
         * The positional arguments follow the write order, and each readString()!! throws if a
         * null string is read.
         */
        override fun createFromParcel(parcel: Parcel): HubX = HubX(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())
        override fun newArray(size: Int): Array<HubX?> {
            return arrayOfNulls(size)
        }
    }
}
