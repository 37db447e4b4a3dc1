/*
 * Keeps a thermostat's readings and settings in nullable fields that Gson fills, and hands out
 * non-null values through getters that supply defaults. Setters change the heat and cool set
 * points, the mode and the fan in place on the same instance. For parcelling, the temperatures are
 * written with writeValue so that null survives. The enums are written by name and rebuilt with
 * valueOf, in the same order on both sides.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.enums.ClimateUnit
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * State of a thermostat: current temperature, heat and cool set points, mode, fan and units.
 * Missing values read as the current temperature 0, mode UNKNOWN and Fahrenheit.
 */
class ThermostatProperties(
    @SerializedName("temperature")
    private var temperature: Int? = null,
    @SerializedName("heat_temperature")
    private var heatTemperature: Int? = null,
    @SerializedName("cool_temperature")
    private var coolTemperature: Int? = null,
    @SerializedName("mode")
    private var mode: ClimateMode? = null,
    @SerializedName("fan")
    private var fan: ClimateFanSpeed? = null,
    @SerializedName("units")
    private var units: ClimateUnit? = null
) : Parcelable {

    fun getTemperature(): Int = temperature ?: 0

    /**
     * A missing heat set point also reads as 0, so here 0 cannot be told apart from an absent
     * value; the cool set point behaves the same way.
     */
    fun getHeatTemperature(): Int = heatTemperature ?: 0

    fun setHeatTemperature(value: Int) {
        heatTemperature = value
    }

    fun getCoolTemperature(): Int = coolTemperature ?: 0

    fun setCoolTemperature(value: Int) {
        coolTemperature = value
    }

    fun getMode(): ClimateMode = mode ?: ClimateMode.UNKNOWN

    fun setMode(value: ClimateMode) {
        mode = value
    }

    fun setFan(value: ClimateFanSpeed) {
        fan = value
    }

    fun getUnits(): ClimateUnit = units ?: ClimateUnit.Fahrenheit

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(temperature)
        parcel.writeValue(heatTemperature)
        parcel.writeValue(coolTemperature)
        // An unset mode writes a null string, and readString gives null back, so the field stays
        // unset after a round trip; fan and units work the same way.
        parcel.writeString(mode?.name)
        parcel.writeString(fan?.name)
        parcel.writeString(units?.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ThermostatProperties> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant. The names
         * come from writeToParcel's name calls, so values written by this class read back as the
         * same constants.
         */
        override fun createFromParcel(parcel: Parcel): ThermostatProperties {
            val loader = Int::class.java.classLoader
            return ThermostatProperties(
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readString()?.let { ClimateMode.valueOf(it) },
                parcel.readString()?.let { ClimateFanSpeed.valueOf(it) },
                parcel.readString()?.let { ClimateUnit.valueOf(it) }
            )
        }

        override fun newArray(size: Int): Array<ThermostatProperties?> = arrayOfNulls(size)
    }
}
