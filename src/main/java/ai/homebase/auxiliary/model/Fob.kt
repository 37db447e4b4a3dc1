/*
 * Holds a fob's card number, type, owning user and portfolio, and timestamps as mapped from JSON
 * by Gson, and flattens them into a Parcel for passing between Android components. The nested
 * FobType writes itself into the same parcel partway through, so createFromParcel must hand off to
 * FobType.CREATOR at the matching position; reordering either side breaks the other.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Fob(@SerializedName("bits") val bits: Int,
               @SerializedName("card_number") val cardNumber: String,
               @SerializedName("created_at") val createdAt: String,
               @SerializedName("deleted_at") val deletedAt: String?,
               @SerializedName("facility_code") val facilityCode: Int?,
               @SerializedName("fob_type") val fobType: FobType,
               @SerializedName("id") val id: String,
               @SerializedName("portfolio_id") val portfolioId: Int,
               @SerializedName("type_id") val typeId: String,
               @SerializedName("updated_at") val updatedAt: String,
               @SerializedName("user_id") val userId: Int,
               @SerializedName("user_type") val userType: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bits)
        parcel.writeString(cardNumber)
        parcel.writeString(createdAt)
        // deletedAt may be null; writeString records the null and readString returns it, so no
        // presence flag is needed here.
        parcel.writeString(deletedAt)
        // Nullable value: presence flag first, then the value itself
        if (facilityCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facilityCode)
        }
        fobType.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeInt(portfolioId)
        parcel.writeString(typeId)
        parcel.writeString(updatedAt)
        parcel.writeInt(userId)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fob> {
        override fun createFromParcel(parcel: Parcel): Fob {
            // Kotlin evaluates arguments left to right, so each read follows the write order; the
            // facility code reads its presence flag first and then the value only if the flag is
            // nonzero.
            return Fob(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt(), FobType.CREATOR.createFromParcel(parcel),
              parcel.readString()!!, parcel.readInt(),
              parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Fob?> {
            return arrayOfNulls(size)
        }
    }
}
