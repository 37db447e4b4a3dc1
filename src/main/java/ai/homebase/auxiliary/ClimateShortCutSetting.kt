/*
 * One climate preset: a mode, an integer goal and an optional fan speed.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode

class ClimateShortCutSetting(
    val mode: ClimateMode,
    val goal: Int,
    val fanSpeed: ClimateFanSpeed?,
)
