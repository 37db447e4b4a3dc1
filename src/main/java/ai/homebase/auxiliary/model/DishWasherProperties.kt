/*
 * Holds a dishwasher's state and settings parsed from JSON by Gson and makes them Parcelable.
 * createFromParcel reads the fields in the same order writeToParcel writes them. timeRemaining
 * travels behind an int flag because it may be null. Only timeRemaining is a var, so it alone can
 * change after construction.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DishWasherProperties(
    @SerializedName("delay_start")
    val delayStart: Int,
    @SerializedName("descriptive_state")
    val descriptiveState: String,
    @SerializedName("door_status")
    val doorStatus: String?,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("rinse_agent_setting")
    val rinseAgentSetting: Int,
    @SerializedName("softening_level")
    val softeningLevel: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("time_remaining")
    var timeRemaining: Int?,
    @SerializedName("time_unit")
    val timeUnit: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ai.homebase.auxiliary.model.DishWasherProperties> = object :
            Parcelable.Creator<ai.homebase.auxiliary.model.DishWasherProperties> {
            override fun createFromParcel(parcel: Parcel): ai.homebase.auxiliary.model.DishWasherProperties {
                // descriptiveState, mode and state are read with !!, so a parcel holding null for
                // any of them throws here rather than building the object.
                return ai.homebase.auxiliary.model.DishWasherProperties(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    // A presence flag precedes the optional value
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ai.homebase.auxiliary.model.DishWasherProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(delayStart)
        parcel.writeString(descriptiveState)
        parcel.writeString(doorStatus)
        parcel.writeString(mode)
        parcel.writeInt(rinseAgentSetting)
        parcel.writeInt(softeningLevel)
        parcel.writeString(state)
        // Copying the var into a local lets the null check smart-cast it. For example, 45 writes 1
        // then 45, while null writes only 0, and the reader consumes the second int only when the
        // flag is nonzero.
        val timeRemaining = this.timeRemaining
        if (timeRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeRemaining)
        }
        parcel.writeString(timeUnit)
    }
}
