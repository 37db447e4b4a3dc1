/*
 * Holds one drum's state and remaining time and parcels them. A nullable Int has no direct Parcel
 * writer, so writeToParcel puts a 0 or 1 flag before the value and leaves the value out when it is
 * null.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One drum of a washing machine: its state ("IN_PROGRESS", "PAUSED", "STANDBY", "END"...) and
 * the time left in timeRemainingUnit (minutes by default).
 */
data class WasherModule(
    @SerializedName("state")
    var state: String,
    @SerializedName("time_remaining")
    var timeRemaining: Int?,
    @SerializedName("time_remaining_unit")
    var timeRemainingUnit: String = "minutes"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeInt(if (timeRemaining == null) 0 else 1)
        timeRemaining?.let { parcel.writeInt(it) }
        parcel.writeString(timeRemainingUnit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WasherModule> {
        override fun createFromParcel(parcel: Parcel): WasherModule = WasherModule(
            parcel.readString() ?: "",
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString() ?: "minutes"
        )

        override fun newArray(size: Int): Array<WasherModule?> = arrayOfNulls(size)
    }
}
