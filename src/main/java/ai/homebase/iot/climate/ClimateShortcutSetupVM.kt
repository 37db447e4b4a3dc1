/*
 * Collects one climate shortcut's choices across the setup steps and publishes them as a single
 * result. Call setShortcutType first, because it clears any earlier mode, temperature and fan
 * speed. The step setters then fill those values in. Finally, setupComplete posts a
 * ClimateSetupResult, or posts null when no mode was chosen.
 */
package ai.homebase.iot.climate

import ai.homebase.auxiliary.ClimateShortCutSetting
import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.essential.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class ClimateShortcutSetupVM @Inject constructor() : BaseVM() {

    /**
     * If setupComplete runs with a mode set before any setShortcutType call, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shortcutType: ShortcutType
    private var mode: ClimateMode? = null
    private var temperature: Int = 0
    private var fanSpeed: ClimateFanSpeed? = null

    val climateSetting = MutableLiveData<ClimateSetupResult>()

    fun setMode(mode: ClimateMode) {
        this.mode = mode
    }

    fun getMode(): ClimateMode? {
        return mode
    }

    fun setTemperature(temp: Int) {
        this.temperature = temp
    }

    fun setFanSpeed(fanSpeed: ClimateFanSpeed) {
        this.fanSpeed = fanSpeed
    }

    fun setupComplete() {
        // Mode is the only required choice. If its setters were skipped, temperature stays 0 and
        // fan speed stays null in the posted setting.
        mode?.let {
            climateSetting.value =
                ClimateSetupResult(
                    shortcutType,
                    ClimateShortCutSetting(it, temperature, fanSpeed)
                )
        } ?: let { climateSetting.value = null }
    }

    fun setShortcutType(type: ShortcutType) {
        this.shortcutType = type
        this.mode = null
        this.temperature = 0
        this.fanSpeed = null
    }

    enum class ShortcutType {
        Home,
        Away,
        Night,
    }

    data class ClimateSetupResult(val type: ShortcutType, val settings: ClimateShortCutSetting)
}
