/*
 * Holds a lock's reported state as read by Gson and makes it Parcelable. The locked field, when
 * not passed, is derived from boltStatus; the Parcel constructor passes it explicitly, so a value
 * changed after construction survives a round trip. Reading and writing follow the same field
 * order and must be kept in step.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LockProperties(
    @SerializedName(value = "battery_level") val batteryLevel: Int,
    @SerializedName(value = "bolt_status") val boltStatus: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "lock_type") val lockType: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "schedule") val schedule: String,
    @SerializedName(value = "online_status") val onlineStatus: String,
    @SerializedName(value = "requires_update") var requiresUpdate: Boolean,
    @SerializedName(value = "last_database_sync") var lastDatabaseSync: String?,
    var locked: Boolean = boltStatus == "locked" || boltStatus == "Locked"
) : Parcelable {

    /**
     * lastDatabaseSync is the one string read without an assertion because it is nullable; the
     * final int restores locked directly instead of recomputing it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    fun isAuthRequired(): Boolean {
        // Matching is exact, so "needs auth" in lower case returns false.
        return boltStatus == "Needs Auth" || boltStatus == "Access Denied"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(batteryLevel)
        parcel.writeString(boltStatus)
        parcel.writeString(id)
        parcel.writeString(lockType)
        parcel.writeString(name)
        parcel.writeString(schedule)
        parcel.writeString(onlineStatus)
        parcel.writeInt(if (requiresUpdate) 1 else 0)
        // This string may be null, matching the unasserted read in the Parcel constructor.
        parcel.writeString(lastDatabaseSync)
        parcel.writeInt(if (locked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockProperties> {
        override fun createFromParcel(parcel: Parcel): LockProperties {
            return LockProperties(parcel)
        }

        override fun newArray(size: Int): Array<LockProperties?> {
            return arrayOfNulls(size)
        }
    }
}
