/*
 * Describes a staff member as the user fields read from JSON plus the ids of associated buildings,
 * and carries it across Android components through a Parcel. writeToParcel and createFromParcel
 * must handle fields in exactly the same order, with the building list framed by a leading count.
 * Any added or reordered field has to change both methods together.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimpleStaff(
    @SerializedName("id")
    override val id: Int,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("updated_at")
    override val updatedAt: String,

    @SerializedName("first_name")
    override val firstName: String,

    @SerializedName("last_name")
    override val lastName: String,

    @SerializedName("email")
    override val email: String,

    @SerializedName("phone_number")
    override val phoneNumber: String,

    @SerializedName("image_link")
    override val imageLink: String,

    @SerializedName("birthdate")
    override val birthday: String,

    @SerializedName("associated_buildings")
    val buildings: List<Int> = listOf(),

    @SerializedName("archived_at")
    override var archivedAt: String?
) : Parcelable, ISimpleUser {
    /**
     * Writes fields in the order createFromParcel reads them. Buildings [3, 7] goes out as 2, 3,
     * 7, so the reader knows how many ints to take.
     */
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
        parcel.writeInt(buildings.size)
        for (item in buildings) {
            parcel.writeInt(item)
        }
        parcel.writeString(archivedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleStaff> {

        /**
         * Reads back in write order. Every string but archivedAt is asserted non-null, so a parcel
         * holding null in one of those slots throws instead of building a staff.
         */
        override fun createFromParcel(parcel: Parcel): SimpleStaff {
            val id = parcel.readInt()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val email = parcel.readString()
            val phoneNumber = parcel.readString()
            val imageLink = parcel.readString()
            val birthday = parcel.readString()
            // The count must be read before the items; reading it at any other point would shift
            // every later value.
            val buildingsCount = parcel.readInt()
            val buildings = mutableListOf<Int>()
            repeat(buildingsCount) {
                buildings.add(parcel.readInt())
            }
            val archivedAt = parcel.readString()
            return SimpleStaff(
                id,
                createdAt!!,
                updatedAt!!,
                firstName!!,
                lastName!!,
                email!!,
                phoneNumber!!,
                imageLink!!,
                birthday!!,
                buildings,
                archivedAt
            )
        }

        override fun newArray(size: Int): Array<SimpleStaff?> {
            return arrayOfNulls(size)
        }
    }
}
