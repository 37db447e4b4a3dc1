/*
 * Carries a payment processor's id and name between Android components as a Parcel. writeToParcel
 * writes an int and then a string, and createFromParcel must read them back in that same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The processor that handles payments from a funding source.
 */
data class PaymentProcessor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentProcessor> {
        /**
         * A null name read back becomes an empty string, because the constructor takes name as
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentProcessor = PaymentProcessor(
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<PaymentProcessor?> = arrayOfNulls(size)
    }
}
