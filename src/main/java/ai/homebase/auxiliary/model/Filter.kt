/*
 * Describes a filter's status, type, last replacement, operating time and unit as read from JSON
 * by Gson. It is written to a Parcel as four strings and one int in declaration order, and
 * createFromParcel reads them back in that same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Filter(@SerializedName("filter_status") val filterStatus: String,
                  @SerializedName("filter_type") val filterType : String,
                  @SerializedName("last_replaced")val lastReplaced: String,
                  @SerializedName("operating_time") val operatingTime: Int,
                  @SerializedName("unit") val units: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterStatus)
        parcel.writeString(filterType)
        parcel.writeString(lastReplaced)
        parcel.writeInt(operatingTime)
        parcel.writeString(units)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The match ignores case, so "healthy" or "HEALTHY" both show as "Good"; any other status is
     * returned unchanged.
     */
    fun getFilterStatusText() = if (filterStatus.equals("Healthy", true)) "Good" else filterStatus

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Each !! throws if that string slot was written as null.
            return Filter(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
              parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
