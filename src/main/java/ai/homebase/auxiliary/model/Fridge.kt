/*
 * A stateless refrigerator module with the same parceling scheme as Freezer: one int marker out,
 * one int read back and ignored, then a fresh instance.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

class Fridge : RefrigeratorModule, Parcelable {
    constructor(): super()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Fridge> = object : Parcelable.Creator<Fridge> {
            override fun createFromParcel(parcel: Parcel): Fridge {
                // Reads the marker written by writeToParcel so that later reads from the same
                // parcel stay aligned.
                parcel.readInt()
                return Fridge()
            }

            override fun newArray(size: Int): Array<Fridge?> = arrayOfNulls(size)
        }
    }
}
