/*
 * Declares no fields of its own. Parceling writes one int marker, and unparceling reads and
 * discards that marker before building a new instance through the no-argument constructor.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

class Freezer : RefrigeratorModule, Parcelable {
    constructor(): super()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Freezer> = object : Parcelable.Creator<Freezer> {
            override fun createFromParcel(parcel: Parcel): Freezer {
                // Consumes the marker so the parcel position stays in step with what writeToParcel
                // wrote.
                parcel.readInt()
                return Freezer()
            }

            override fun newArray(size: Int): Array<Freezer?> = arrayOfNulls(size)
        }
    }
}
