/*
 * Wraps DryerProperties in a Device subclass that also implements IAppliance. Writing and reading
 * a parcel both go through DryerProperties, so its writeToParcel and CREATOR must agree on field
 * order. States holds the same six state strings as the dishwasher's.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Dryer(
    @SerializedName("properties")
    val properties: ai.homebase.auxiliary.model.DryerProperties
) : ai.homebase.auxiliary.model.Device(), ai.homebase.auxiliary.model.IAppliance {
    override fun isQualified(): Boolean {
        // Gson builds this object without Kotlin's null checks, so a missing properties key leaves
        // the field null despite its declared type, and this check reports that case.
        return properties != null

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ai.homebase.auxiliary.model.Dryer> = object :
            Parcelable.Creator<ai.homebase.auxiliary.model.Dryer> {
            override fun createFromParcel(parcel: Parcel): ai.homebase.auxiliary.model.Dryer {
                return ai.homebase.auxiliary.model.Dryer(
                    ai.homebase.auxiliary.model.DryerProperties.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ai.homebase.auxiliary.model.Dryer?> {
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
        /**
         * The constant's name and value differ: completion is represented by the string END.
         */
        const val COMPLETED_STATE = "END"
        const val PAUSED_STATE = "PAUSED"
        const val ERROR_STATE = "ERROR"
        const val DISCONNECTED_STATE = "DISCONNECTED"
    }
}
