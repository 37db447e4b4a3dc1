package ai.homebase.iot.climate

import ai.homebase.auxiliary.ClimateShortCutSetting
import ai.homebase.auxiliary.enums.ClimateMode

object ClimateSettingService {
    /**
     * Getting the current shortcut Climate Setting description string
     * @param settings  ClimateShortCutSetting setting
     * @param degreeStr Degree character
     * @return Description String
     */
    fun getDescription(settings: ClimateShortCutSetting, degreeStr: String): String {
        val mode = settings.mode.name
        // Auto and Off carry no goal or fan speed, so both are dropped. For example, Cool with
        // goal 72 and "°" gives "Cool, 72°, " followed by the fan speed, while Auto gives just
        // "Auto".
        val temperature =
            if (settings.mode == ClimateMode.Auto || settings.mode == ClimateMode.Off)
                null else String.format("%s%s", settings.goal.toString(), degreeStr)
        val fanSpeed =
            if (settings.mode == ClimateMode.Auto || settings.mode == ClimateMode.Off) null else settings.fanSpeed
        return listOf(mode, temperature, fanSpeed).filterNotNull().joinToString()
    }
}
