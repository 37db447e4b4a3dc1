/*
 * Holds a unit's id, number and building id and parcels them in the order int, string, int, which
 * createFromParcel must follow. A building the server leaves out reads as 0, and a null unit
 * number read from a parcel becomes an empty string.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The short form of a unit that hubs and residents carry.
 */
data class UnitX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("unit_number")
    val unitNumber: String,
    @SerializedName("building")
    val building: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(unitNumber)
        parcel.writeInt(building)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnitX> {
        override fun createFromParcel(parcel: Parcel): UnitX = UnitX(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<UnitX?> = arrayOfNulls(size)
    }
}
