/*
 * Groups a refrigerator's optional parts and its power-save flag, and flattens them into a Parcel.
 * Each nullable part is preceded by an int flag, 1 when the part is present and 0 when it is
 * absent. createFromParcel reads that flag before deciding whether to rebuild the part, so both
 * methods must keep the order convertible, filter, freezer, fridge, powerSave.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefrigeratorProperties(
    @SerializedName("convertible")
    val convertible: Convertible? = null,
    @SerializedName("filter")
    val filter: Filter? = null,
    @SerializedName("freezer")
    val freezer: Freezer? = null,
    @SerializedName("fridge")
    val fridge: Fridge? = null,
    @SerializedName("powerSave")
    var powerSave: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With only fridge present, the parcel holds 0, 0, 0, 1, then the fridge's own fields, then
     * the power-save int.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        if (convertible == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            convertible.writeToParcel(p, flags)
        }

        if (filter == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            filter.writeToParcel(p, flags)
        }

        if (freezer == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            freezer.writeToParcel(p, flags)
        }

        if (fridge == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            fridge.writeToParcel(p, flags)
        }

        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        p.writeInt((if (powerSave) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<RefrigeratorProperties> {
        override fun createFromParcel(parcel: Parcel): RefrigeratorProperties {
            return RefrigeratorProperties(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Convertible.createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    Filter.createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    Freezer.CREATOR.createFromParcel(parcel)
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    Fridge.CREATOR.createFromParcel(parcel)
                },

                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RefrigeratorProperties?> {
            return arrayOfNulls(size)
        }
    }
}
