/*
 * Refrigerator module type with no state of its own, parcelled by hand.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

class Convertible() : RefrigeratorModule(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads and discards so the parcel position
        // matches.
        dest.writeInt(1)
    }


    companion object CREATOR : Parcelable.Creator<Convertible> {

        override fun createFromParcel(source: Parcel) = Convertible().apply { source.readInt() }

        override fun newArray(size: Int): Array<Convertible?> = arrayOfNulls(size)
    }
}
