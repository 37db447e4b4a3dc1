/*
 * Wraps a lock device's optional LockProperties, classifies the lock by its label, and answers
 * lock-state and authorization questions from those properties. When properties are missing, the
 * lock reads as unlocked, not needing auth and not qualified, and setLocked does nothing. Only the
 * properties go into a Parcel: writeToParcel writes a presence flag and then the properties, and
 * CREATOR reads that flag before delegating to LockProperties. The label and other Device state
 * are not written here.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.enums.DeviceModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Lock : Device, Parcelable {

    @SerializedName(value = "properties")
    var properties: LockProperties? = null

    constructor(properties: LockProperties?) : super() {
        this.properties = properties
    }

    fun isLocked(): Boolean {
        // Null properties count as unlocked, so isUnlocked is then true.
        return properties!= null && properties!!.locked
    }

    fun isUnlocked(): Boolean {
        return !isLocked()
    }

    val isSchlageLock: Boolean
        get() = label == "telmetia-lock"

    /**
     * Either test suffices; a label of "Kevo" with an RCK model id still counts as a Wi-Fi lock.
     */
    val isWifiLock: Boolean
        get() = label == "Brivo" || DeviceModel.fromValue(deviceModelId) == DeviceModel.RCK

    fun isLockType(type: LockType): Boolean {
        return this.type == type
    }

    override fun isQualified(): Boolean
        = properties != null

    /**
     * Labels match exactly and case-sensitively, so "kevo" falls through to Other; "telmetia-lock"
     * here agrees with isSchlageLock.
     */
    val type: LockType
        get() {
            return when (label) {
                "telmetia-lock" -> LockType.Schlage
                "Kevo" -> LockType.Kevo
                "Brivo" -> LockType.Brivo
                "smartthings-lock" -> LockType.SmartThings
                "butterfly-mx" -> LockType.ElnoRel
                else -> LockType.Other
            }
        }

    val isAuthRequired: Boolean
        get() = properties != null && properties!!.isAuthRequired()

    /**
     * Changes only the locked flag, leaving boltStatus as it was.
     */
    fun setLocked(isLocked: Boolean) {
        properties?.locked = isLocked
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = object : Parcelable.Creator<Lock> {
            override fun createFromParcel(parcel: Parcel): Lock {
                // Only the properties are parcelled; a leading flag marks whether they are present.
                return Lock(if (parcel.readInt() == 0) null else LockProperties.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Lock?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag must come first because createFromParcel reads it before any LockProperties data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            properties?.writeToParcel(parcel, flags)
        }
    }

    object OnlineStatus {
        const val ONLINE = "online"
    }

    /**
     * ACCESS_DENIED and NEEDS_AUTH equal the literals LockProperties.isAuthRequired compares
     * against, so editing one side alone makes them disagree.
     */
    object BoltStatus {
        const val ACCESS_DENIED = "Access Denied"
        const val NEEDS_AUTH = "Needs Auth"
        const val UNKNOWN = "Unknown"
    }

    object BatteryLevel {
        const val Critical = 1
    }
}
