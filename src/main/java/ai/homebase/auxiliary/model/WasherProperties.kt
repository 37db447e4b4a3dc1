/*
 * Holds a washer's power state, its main module, an optional mini module and whether remote
 * control is enabled, read from JSON through the serialized names and passed between Android
 * components as a Parcelable. The creator must read values in exactly the order writeToParcel
 * writes them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WasherProperties(
    @SerializedName("is_on")
    var isOn: Boolean,
    @SerializedName("main")
    var main: WasherModule,
    @SerializedName("mini")
    var mini: WasherModule?,
    @SerializedName("remote_control_enabled")
    val remoteControlEnabled: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WasherProperties> = object : Parcelable.Creator<WasherProperties> {
            override fun createFromParcel(parcel: Parcel) = WasherProperties(
                isOn = parcel.readInt() != 0,
                main = WasherModule.CREATOR.createFromParcel(parcel),
                mini = if (parcel.readInt() == 0) null else WasherModule.CREATOR.createFromParcel(parcel),
                remoteControlEnabled = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<WasherProperties>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOn) 1 else 0)
        main.writeToParcel(parcel, flags)
        // The presence flag goes before mini's own data so the reader knows whether to parse a
        // module.
        parcel.writeInt(if (mini == null) 0 else 1)
        mini?.writeToParcel(parcel, flags)
        parcel.writeInt(if (remoteControlEnabled) 1 else 0)
    }

    override fun describeContents() = 0
}
