/*
 * A Parcelable lock entry whose equality and hash use only id, so two entries that differ in name,
 * type or building still count as equal when their ids match. writeToParcel and createFromParcel
 * must keep the same field order: three strings, the lock type as its enum name, an int, then a
 * string.
 */
package ai.homebase.auxiliary.model.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetLock(
    val name: String,
    val serial: String,
    val id: String,
    val lockType: WidgetLockType,
    val buildingId: Int = -1,
    val buildingName: String = "",
) : Parcelable {

    /**
     * Equal ids mean equal locks, so a set or map keyed by WidgetLock keeps only one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        if (other is WidgetLock) {
            return id == other.id
        }

        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(serial)
        out.writeString(id)
        // The type travels as its enum constant name and comes back through valueOf, which throws
        // if the name matches no WidgetLockType constant.
        out.writeString(lockType.name)
        out.writeInt(buildingId)
        out.writeString(buildingName)
    }

    companion object CREATOR : Parcelable.Creator<WidgetLock> {
        override fun createFromParcel(parcel: Parcel): WidgetLock {
            // Reads in exactly the order writeToParcel wrote, so name, serial and id must stay in
            // the same positions on both sides.
            return WidgetLock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                WidgetLockType.valueOf(parcel.readString()),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WidgetLock?> {
            return arrayOfNulls(size)
        }

    }
}
