/*
 * Describes a building's common space as an ISpace, mapping its own fields onto the interface
 * getters, and parcels it. writeToParcel and createFromParcel use the same order: id, name,
 * building id, hub. The hub goes through writeParcelable, so a null hub reads back as null.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.model.interfaces.ISpace
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A common space of a building (lobby, gym, garage...).
 */
data class Space(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val spaceName: String,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("hub")
    val hub: HubX? = null
) : ISpace {

    override fun getSpaceId() = id

    override fun getName() = spaceName

    override fun getSpaceBuilding() = buildingId

    override fun getSpaceHub() = hub

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(spaceName)
        parcel.writeInt(buildingId)
        parcel.writeParcelable(hub, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Space> {
        /**
         * A null name read back becomes an empty string, since spaceName is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Space = Space(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readParcelable(HubX::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Space?> = arrayOfNulls(size)
    }
}
