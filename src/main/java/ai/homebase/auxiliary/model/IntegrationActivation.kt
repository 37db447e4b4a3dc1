/*
 * Holds an activated integration, parsed by Gson and passed between screens as a Parcelable. The
 * four fields are written and read back in declaration order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An integration (e.g. internet service) activated for a lease or user.
 */
data class IntegrationActivation(
    @SerializedName("id")
    val id: String,
    @SerializedName("integration_type")
    val integrationType: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("activated_at")
    val activatedAt: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order id, type, status, activation time must match createFromParcel exactly, as
        // Parcel fields have no names.
        parcel.writeString(id)
        parcel.writeString(integrationType)
        parcel.writeString(status)
        parcel.writeString(activatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegrationActivation> {
        /**
         * A null id or type read back becomes "" because both are non-null, while status and
         * activatedAt stay null.
         */
        override fun createFromParcel(parcel: Parcel): IntegrationActivation = IntegrationActivation(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<IntegrationActivation?> = arrayOfNulls(size)
    }
}
