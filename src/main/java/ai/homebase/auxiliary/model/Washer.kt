/*
 * Presents a washing machine's WasherProperties as a device and appliance. In a parcel only the
 * properties are stored: writeToParcel delegates to them, and CREATOR reads a WasherProperties
 * back and wraps it in a new Washer.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A washing machine; its main drum and optional mini drum are [WasherModule]s.
 */
class Washer(
    @SerializedName("properties")
    val properties: WasherProperties
) : Device(), IAppliance {

    override fun isQualified(): Boolean {
        return properties != null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Washer> = object : Parcelable.Creator<Washer> {
            override fun createFromParcel(parcel: Parcel): Washer {
                // Reads through WasherProperties.CREATOR directly, matching
                // properties.writeToParcel, which writes no class name in front the way
                // writeParcelable would.
                return Washer(WasherProperties.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Washer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        properties.writeToParcel(parcel, flags)
    }
}
