/*
 * Holds a resident's profile as the people lists return it and moves it between Android components
 * as a Parcel. The ten constructor fields are written in declaration order and then the building
 * id, which lives outside the constructor. createFromParcel reads them back in exactly that order,
 * so a new field has to go at the same position in both methods.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A resident as the people lists return it; the tenant counterpart of [SimpleStaff].
 */
data class SimpleTenant(
    @SerializedName("id")
    override val id: Int,

    @SerializedName("created_at")
    override val createdAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String?,

    @SerializedName("first_name")
    override val firstName: String,

    @SerializedName("last_name")
    override val lastName: String,

    @SerializedName("email")
    override val email: String?,

    @SerializedName("phone_number")
    override val phoneNumber: String?,

    @SerializedName("image_link")
    override val imageLink: String?,

    @SerializedName("birthdate")
    override val birthday: String?,

    @SerializedName("archived_at")
    override var archivedAt: String?
) : Parcelable, ISimpleUser {
    /**
     * The tenant's building; null when the server sends none. The people list filters on it.
     */
    @SerializedName("building_id")
    var buildingId: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(imageLink)
        parcel.writeString(birthday)
        parcel.writeString(archivedAt)
        // writeValue is used here instead of writeInt so that a null building id survives the
        // round trip; readValue on the other side hands null back.
        parcel.writeValue(buildingId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleTenant> {
        /**
         * First and last names that read back null become empty strings, because the constructor
         * takes them as non-null, while the other strings stay nullable. buildingId is set in also
         * after construction because it is not a constructor parameter, and its read has to come
         * last, matching the write.
         */
        override fun createFromParcel(parcel: Parcel): SimpleTenant = SimpleTenant(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ).also { it.buildingId = parcel.readValue(Int::class.java.classLoader) as Int? }

        override fun newArray(size: Int): Array<SimpleTenant?> = arrayOfNulls(size)
    }
}
