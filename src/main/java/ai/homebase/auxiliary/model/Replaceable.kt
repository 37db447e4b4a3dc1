/*
 * Holds one replaceable item record. Gson parses it from JSON through the @SerializedName keys,
 * and it is Parcelable so it can travel between Android components. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images, with each field written and read in the same
 * order and type. The nested DeviceReplaceableType is written inline by its own writeToParcel and
 * read back by its own CREATOR.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Replaceable(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_replaceable_type")
    val deviceReplaceableType: DeviceReplaceableType,
    @SerializedName("device_replaceable_type_id")
    val deviceReplaceableTypeId: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_replaced")
    val lastReplaced: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Replaceable> {
        override fun createFromParcel(parcel: Parcel): Replaceable {
            // Arguments follow the constructor order, which matches the write order. The !! reads
            // rely on those fields having been written non-null, while deletedAt alone may come
            // back null.
            return Replaceable(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                DeviceReplaceableType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Replaceable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeString(deviceId)
        deviceReplaceableType.writeToParcel(parcel, flags)
        parcel.writeInt(deviceReplaceableTypeId)
        parcel.writeString(id)
        parcel.writeString(lastReplaced)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
    }
}
