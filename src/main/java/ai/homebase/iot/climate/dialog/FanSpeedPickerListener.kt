/*
 * Receives the fan speed chosen and saved in FanSpeedPicker.
 */
package ai.homebase.iot.climate.dialog

import ai.homebase.auxiliary.enums.ClimateFanSpeed

interface FanSpeedPickerListener {
    fun onNewFanSpeedSelected(newSpeed: ClimateFanSpeed)
}
