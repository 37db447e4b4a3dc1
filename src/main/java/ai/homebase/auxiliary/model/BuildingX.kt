/*
 * Holds a building's id and name, parsed by Gson from "id" and "building_name" and passed between
 * screens as a Parcelable.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The short form of a building that a resident belongs to.
 */
data class BuildingX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("building_name")
    val buildingName: String
) : Parcelable {

    /**
     * Writes id then name; createFromParcel must read in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(buildingName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuildingX> {
        /**
         * A null name read back becomes "", since buildingName is non-null.
         */
        override fun createFromParcel(parcel: Parcel): BuildingX = BuildingX(
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<BuildingX?> = arrayOfNulls(size)
    }
}
