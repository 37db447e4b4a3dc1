/*
 * Temperature settings and door status of one refrigerator compartment, which Gson fills from
 * JSON.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.ClimateUnit

import com.google.gson.annotations.SerializedName

open class RefrigeratorModule {

    @SerializedName("door_status")
    lateinit var doorStatus: String

    @SerializedName("max_temperature")
    var maxTemperature: Int = 0
        /**
         * Only Gson, which sets fields by reflection, changes these private-set temperatures, and
         * each stays 0 when its key is missing.
         */
        private set

    @SerializedName("min_temperature")
    var minTemperature: Int = 0
        private set

    @SerializedName("recommended_temperature")
    var recommendedTemperature: Int = 0
        private set

    @SerializedName("target_temperature")
    var targetTemperature: Int = 0

    @SerializedName("unit")
    lateinit var units: ClimateUnit

    /**
     * Reading units before it has been set throws UninitializedPropertyAccessException.
     */
    fun isFahrenheit(): Boolean {
        return units.equals(ClimateUnit.Fahrenheit)
    }
}
