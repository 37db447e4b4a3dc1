/*
 * Wraps DishWasherProperties in a Device subclass that also implements IAppliance. It parcels
 * itself by delegating entirely to the properties object, so the parcel holds only those fields,
 * in their order. States collects the state string constants.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Dishwasher(
    @SerializedName("properties")
    val properties: ai.homebase.auxiliary.model.DishWasherProperties
) : ai.homebase.auxiliary.model.Device(), ai.homebase.auxiliary.model.IAppliance {
    override fun isQualified(): Boolean {
        // The declared type is non-null, but Gson fills fields without Kotlin's null checks, so a
        // JSON body lacking properties leaves this null and the check still matters at runtime.
        return properties != null

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ai.homebase.auxiliary.model.Dishwasher> = object :
            Parcelable.Creator<ai.homebase.auxiliary.model.Dishwasher> {
            override fun createFromParcel(parcel: Parcel): ai.homebase.auxiliary.model.Dishwasher {
                return ai.homebase.auxiliary.model.Dishwasher(
                    ai.homebase.auxiliary.model.DishWasherProperties.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ai.homebase.auxiliary.model.Dishwasher?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        properties.writeToParcel(parcel, flags)
    }

    object States {
        const val IN_PROGRESS_STATE = "IN_PROGRESS"
        const val STANDBY_STATE = "STANDBY"
        const val COMPLETED_STATE = "END"
        const val PAUSED_STATE = "PAUSED"
        const val ERROR_STATE = "ERROR"
        const val DISCONNECTED_STATE = "DISCONNECTED"
    }
}
