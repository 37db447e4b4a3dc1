/*
 * A refrigerator device whose parcel form is only its RefrigeratorProperties, which writeToParcel
 * writes and CREATOR reads back in the same layout.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Refrigerator(
    @SerializedName("properties")
    val properties: RefrigeratorProperties
) : Device(), IAppliance {

    /**
     * Reports whether properties was filled in. Gson can build the object without running the
     * constructor's null check, so the field can be null at runtime.
     */
    override fun isQualified(): Boolean {
        return properties != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        properties.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Refrigerator> {
        override fun createFromParcel(parcel: Parcel): Refrigerator {
            return Refrigerator(RefrigeratorProperties.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Refrigerator?> {
            return arrayOfNulls(size)
        }
    }
}
