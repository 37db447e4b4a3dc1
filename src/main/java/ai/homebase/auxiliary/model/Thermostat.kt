/*
 * Adapts a nullable ThermostatProperties to the IClimateModel interface. Setters forward to the
 * properties only when they are present. Getters fall back to Fahrenheit, UNKNOWN mode or -1 when
 * the properties are absent. Fan speed and humidity always read as null. Parceling writes a 0/1
 * presence flag before the properties, and CREATOR reads that flag first to rebuild the object, so
 * both sides depend on this order.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.enums.ClimateUnit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents single thermostat object with temperature properties
 *
 */
class Thermostat (
        @SerializedName("properties") val properties: ThermostatProperties?
) : Device(), IClimateModel {

    /**
     * False when the properties are absent; every getter below then returns its fallback value.
     */
    override fun isQualified(): Boolean
        = properties != null

    /**
     * Does nothing when the properties are null, like the other three setters, so callers get no
     * signal that the value was dropped.
     */
    override fun setHeat(heatTemperature: Int) {
        if (properties != null) {
            properties.setHeatTemperature(heatTemperature)
        }
    }

    override fun setCool(coolTemperature: Int) {
        if (properties != null) {
            properties.setCoolTemperature(coolTemperature)
        }
    }

    override fun setMode(mode: ClimateMode) {
        if (properties != null) {
            properties.setMode(mode)
        }
    }

    override fun setFan(fanSpeed: ClimateFanSpeed) {
        if (properties != null) {
            properties.setFan(fanSpeed)
        }
    }

    override val units: ClimateUnit get() {
        return properties?.getUnits() ?: ClimateUnit.Fahrenheit
    }

    override val mode: ClimateMode get() {
        return properties?.getMode() ?: ClimateMode.UNKNOWN
    }

    /**
     * Always null here, even though setFan forwards a speed to the properties.
     */
    override val fanSpeed: ClimateFanSpeed? get() = null

    /**
     * -1 marks a missing reading; the heat and cool goal getters below use the same value.
     */
    override val temperature: Int get() {
        return if (properties != null) {
            properties.getTemperature()
        } else {
            -1
        }
    }

    override val heatTemperatureGoal: Int get() {
        return if (properties != null) {
            properties.getHeatTemperature()
        } else {
            -1
        }
    }

    override val coolTemperatureGoal: Int get() {
        return if (properties != null) {
            properties.getCoolTemperature()
        } else {
            -1
        }
    }

    override val humidity: Int? get() = null

    // Writes a presence flag, then the properties if present
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties.writeToParcel(out, flags)
        }
    }

    companion object {
        val MIN_TEMPERATURE = 55
        val MAX_TEMPERATURE = 85
        @JvmField val CREATOR: Parcelable.Creator<Thermostat> = object : Parcelable.Creator<Thermostat> {
            override fun createFromParcel(parcel: Parcel): Thermostat {
                // Reads the flag that writeToParcel wrote: 0 yields null properties, and any other
                // value parses the properties from the bytes that follow.
                return Thermostat(if (parcel.readInt() == 0) null else ThermostatProperties.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Thermostat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
