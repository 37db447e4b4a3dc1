package ai.homebase.iot.climate.dialog

/**
 * Called with the temperature confirmed by save. Cancel never calls it.
 */
interface PickerSelectListener {
    fun onTemperatureSelected(temperature: Int)
}
