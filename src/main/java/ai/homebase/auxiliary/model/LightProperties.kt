/*
 * Holds a light's settings as Gson reads them from the JSON keys named in each SerializedName, and
 * lets Android carry them between components in a Parcel. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them, so the two must change together.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LightProperties(
    @SerializedName(value = "brightness") var brightness: Int,
    @SerializedName(value = "bulbType") val bulbType: String,
    @SerializedName(value = "dim") var dim: Int,
    @SerializedName(value = "hue") var hue: Int,
    @SerializedName(value = "intensity") var intensity: Int,
    @SerializedName(value = "kelvin") val kelvin: Int,
    @SerializedName(value = "name") var name: String,
    @SerializedName(value = "online_status") val onlineStatus: String,
    @SerializedName(value = "power") var power: Int,
    @SerializedName(value = "saturation") var saturation: Float,
    @SerializedName(value = "dimmable") var isDimmable: Boolean
) : Parcelable {

    /**
     * Reading out of order would shift every later value, for example putting dim into brightness;
     * the three strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brightness)
        parcel.writeString(bulbType)
        parcel.writeInt(dim)
        parcel.writeInt(hue)
        parcel.writeInt(intensity)
        parcel.writeInt(kelvin)
        parcel.writeString(name)
        parcel.writeString(onlineStatus)
        parcel.writeInt(power)
        parcel.writeFloat(saturation)
        // The boolean travels as an int, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDimmable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LightProperties> {
        override fun createFromParcel(parcel: Parcel): LightProperties {
            return LightProperties(parcel)
        }

        override fun newArray(size: Int): Array<LightProperties?> {
            return arrayOfNulls(size)
        }
    }
}
