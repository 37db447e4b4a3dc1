/*
 * Carries a fob type record that Gson fills from snake_case JSON keys, and passes it between
 * Android components as a Parcel. writeToParcel writes its four strings in field order, and
 * CREATOR reads them back in that same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FobType(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this@FobType.createdAt)
        out.writeString(this@FobType.id)
        out.writeString(this@FobType.name)
        out.writeString(this@FobType.updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FobType> = object : Parcelable.Creator<FobType> {
            // Reads must match the write order exactly. Reordering either side would silently swap
            // values, such as id and name, because all four are plain strings.
            override fun createFromParcel(parcel: Parcel): FobType = FobType(
                parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        )

            override fun newArray(size: Int): Array<FobType?> = arrayOfNulls(size)
        }
    }
}
