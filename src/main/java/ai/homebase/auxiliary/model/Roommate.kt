/*
 * Holds a roommate's id, names and image link as mapped from JSON by Gson, and builds a display
 * name and initials on each read. It is Parcelable, writing the four constructor fields in order
 * and reading them back in that order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Roommate(
    @SerializedName("id")
    var id: Int,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("image_link")
    var profileImage: String
) : Parcelable {
    var fullName: String = ""
        get() = "${firstName} ${lastName}"
        private set
    var initials: String = ""
        get() {
            // Takes the first character of each name, so first name Sam and last name Ortiz give
            // SO. Both names must be non-empty or substring throws.
            return "${firstName.substring(0, 1)}${lastName.substring(0, 1)}"
        }
        private set

    companion object CREATOR :
        Parcelable.Creator<Roommate> {
        override fun createFromParcel(parcel: Parcel): Roommate {
            return Roommate(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Roommate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileImage)
    }
}
