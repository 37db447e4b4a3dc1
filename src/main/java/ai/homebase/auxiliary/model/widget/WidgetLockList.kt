/*
 * Parcels a list of locks as a count followed by each lock's fields, and rebuilds it by reading
 * the count and then calling WidgetLock's creator that many times.
 */
package ai.homebase.auxiliary.model.widget

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class WidgetLockList(
    val locks: ArrayList<WidgetLock>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(locks.size)
        // Locks are written inline with no type marker, so the reader assumes every entry is a
        // WidgetLock.
        locks.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<WidgetLockList> {
        override fun createFromParcel(parcel: Parcel): WidgetLockList {
            // The count has to come first; a count of zero yields an empty list.
            val size = parcel.readInt()
            val locks = ArrayList<WidgetLock>(size)
            for (i in 0 until size) {
                locks.add(WidgetLock.createFromParcel(parcel))
            }
            return WidgetLockList(locks)
        }

        override fun newArray(size: Int): Array<WidgetLockList?> {
            return arrayOfNulls(size)
        }
    }
}
