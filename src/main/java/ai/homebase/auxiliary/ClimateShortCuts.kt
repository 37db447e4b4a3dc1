/*
 * Holds the home, away and night presets, each null until set, and is stored as JSON by
 * ResidentPreferences.
 */
package ai.homebase.auxiliary

class ClimateShortCuts(
    var home: ClimateShortCutSetting? = null,
    var away: ClimateShortCutSetting? = null,
    var night: ClimateShortCutSetting? = null,
)
