/*
 * Describes an internet plan, parsed by Gson and passed between screens as a Parcelable. The three
 * strings go first, then the three ints, in declaration order, both when written and when read.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An internet plan a building offers.
 */
data class InternetTier(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("download_speed")
    val downloadSpeed: Int,
    @SerializedName("upload_speed")
    val uploadSpeed: Int,
    @SerializedName("price")
    val price: Int
) : Parcelable {

    /**
     * Download speed, upload speed and price are written as ints, in this order; createFromParcel
     * reads them back the same way, so reordering one side mixes them up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(downloadSpeed)
        parcel.writeInt(uploadSpeed)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InternetTier> {
        /**
         * A null id or name becomes "", since those are non-null; description may stay null.
         */
        override fun createFromParcel(parcel: Parcel): InternetTier = InternetTier(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<InternetTier?> = arrayOfNulls(size)
    }
}
