/*
 * Holds one replaceable-type record parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. The CREATOR rebuilds an instance by reading the fields in exactly
 * the order writeToParcel writes them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceReplaceableType(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("replaceable_type")
    val replaceableType: String,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceReplaceableType> =
            object : Parcelable.Creator<DeviceReplaceableType> {
                override fun createFromParcel(parcel: Parcel): DeviceReplaceableType {
                    // Reads are positional, in the order createdAt, deletedAt, id,
                    // replaceableType, updatedAt, matching writeToParcel. The non-null assertion
                    // on replaceableType throws if the parcel holds null at that position.
                    return DeviceReplaceableType(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DeviceReplaceableType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If you reorder or add a write here, make the same change in createFromParcel, or every later
     * field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeInt(id)
        parcel.writeString(replaceableType)
        parcel.writeString(updatedAt)
    }
}
