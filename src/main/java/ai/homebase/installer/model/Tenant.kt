/*
 * Carries a tenant's id and two nullable names through a Parcel, and gives the Gson keys used for
 * its JSON form.
 */
package ai.homebase.installer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A resident listed on a [Unit].
 */
data class Tenant(
    @SerializedName("id")
    val id: Int,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?
) : Parcelable {

    /**
     * The write order (id, first name, last name) must match the read order in createFromParcel.
     * For example, Tenant(7, null, "Ng") comes back equal after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tenant> {
        override fun createFromParcel(parcel: Parcel): Tenant = Tenant(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Tenant?> = arrayOfNulls(size)
    }
}
