/*
 * Carries a dryer's power flag, state text, optional remaining time with its unit, and
 * remote-control flag, mapped from JSON by Gson and sent between Android components as a
 * Parcelable. Booleans are written as 1 or 0 ints, and createFromParcel must read fields in the
 * same order that writeToParcel writes them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DryerProperties(@SerializedName("is_on") var isOn: Boolean,
                           @SerializedName("state") var state: String,
                           @SerializedName("time_remaining") var timeRemaining: Int?,
                           @SerializedName("time_remaining_unit") var timeRemainingUnits: String = "minutes",
                           @SerializedName("remote_control_enabled") val remoteControlEnabled: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOn) 1 else 0)
        parcel.writeString(state)
        // Nullable value: presence flag first, then the value itself
        val remaining = timeRemaining
        if (remaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remaining)
        }
        parcel.writeString(timeRemainingUnits)
        parcel.writeInt(if (remoteControlEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DryerProperties> {
        override fun createFromParcel(parcel: Parcel): DryerProperties {
            // For a stored flag of 1 followed by 42, this yields timeRemaining 42; a flag of 0
            // yields null without reading another int.
            return DryerProperties(parcel.readInt() != 0, parcel.readString()!!,
              if (parcel.readInt() == 0) null else parcel.readInt(),
              parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DryerProperties?> {
            return arrayOfNulls(size)
        }
    }
}
