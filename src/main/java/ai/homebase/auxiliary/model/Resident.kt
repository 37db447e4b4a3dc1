/*
 * Models a resident parsed by Gson from the JSON keys named in @SerializedName, extends
 * BaseResponse, and is Parcelable so it can be passed inside a Parcel. writeToParcel flattens
 * every field in constructor order, writing each list as its size followed by its elements and
 * each nested object through its own writeToParcel. createFromParcel reads the same sequence back.
 * Adding, removing or reordering a field means changing both methods together, or every later read
 * lands on the wrong values.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.network.BaseResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Resident(
    @SerializedName("balance_recurring_payments")
    val balanceRecurringPayments: List<RecurringPayment>,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("buildings")
    val buildings: List<BuildingX>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_lease")
    val currentLease: Lease,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("fobs")
    val fobs: List<Fob>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_link")
    val imageLink: String,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("unit")
    val unit: UnitX
) : BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<Resident> {
        override fun createFromParcel(parcel: Parcel): Resident {
            // Kotlin evaluates these arguments left to right, which keeps the reads lined up with
            // writeToParcel. jobTitle is the only string accepted as null.
            return Resident(
                ArrayList<RecurringPayment>().also {
                    // The range is built once, so this readInt consumes only the count written
                    // ahead of the elements. With a count of 2, two RecurringPayment records are
                    // then read in turn, and a count of 0 gives an empty list.
                    for (i in 0 until parcel.readInt()) {
                        it.add(RecurringPayment.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                ArrayList<BuildingX>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(BuildingX.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                Lease.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Fob>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(Fob.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                UnitX.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Resident?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many elements to read for this list
        // before it moves on to birthday.
        parcel.writeInt(balanceRecurringPayments.size)
        balanceRecurringPayments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(birthday)
        parcel.writeInt(buildings.size)
        buildings.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        currentLease.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeInt(fobs.size)
        fobs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(imageLink)
        parcel.writeString(jobTitle)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        unit.writeToParcel(parcel, flags)
    }
}
