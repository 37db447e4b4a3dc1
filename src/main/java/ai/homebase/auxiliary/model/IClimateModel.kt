package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.enums.ClimateUnit

interface IClimateModel {
    /**
     * Humidity and fan speed are nullable readings, so callers must handle their absence.
     */
    val humidity: Int?
    val temperature: Int
    val heatTemperatureGoal: Int
    val coolTemperatureGoal: Int
    val fanSpeed: ClimateFanSpeed?
    val mode: ClimateMode
    val units: ClimateUnit

    fun setHeat(heatTemperature: Int)
    fun setCool(coolTemperature: Int)
    fun setFan(fanSpeed: ClimateFanSpeed)
    fun setMode(mode: ClimateMode)
}
