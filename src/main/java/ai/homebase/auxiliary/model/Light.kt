/*
 * Models a light device whose state lives entirely in its LightProperties, which is also the only
 * thing it writes to or reads from a Parcel.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Light(
    @SerializedName("properties")
    val properties: LightProperties
) : Device() {
    val isOn: Boolean
        get() = isOn(properties)
    val isOff: Boolean
        get() = isOff(properties)


    constructor(source: Parcel) : this(
            LightProperties.CREATOR.createFromParcel(source)
    )





    override fun isQualified() = this.properties != null

    /**
     * A missing properties object or power value counts as 0, so such a light reports off.
     */
    private fun isOn(properties: LightProperties?) = (properties?.power ?: 0) > 0
    private fun isOff(properties: LightProperties?) = !isOn(properties)

    fun hasColorControl(): Boolean {
        // Only the exact, case-sensitive bulb types lifx and hue count; the inner return exits the
        // whole function.
        return properties?.bulbType?.let { bulbType ->
            return bulbType == "lifx" || bulbType == "hue"
        } ?: false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        properties.writeToParcel(this, flags)

        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Light> = object : Parcelable.Creator<Light> {
            override fun createFromParcel(source: Parcel): Light = Light(source)
            override fun newArray(size: Int): Array<Light?> = arrayOfNulls(size)
        }
    }
}
