/*
 * Maps climate modes to the lowercase strings Gson reads and writes, and getModeFromString turns
 * raw text into a mode, with UNKNOWN for anything unrecognised.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

/**
 * Climate Mode enumeration
 */
enum class ClimateMode(val value: String) {
    @SerializedName("off")
    Off("off"),

    @SerializedName("heat")
    Heat("heat"),

    @SerializedName("cool")
    Cool("cool"),

    @SerializedName("auto")
    Auto("auto"),

    @SerializedName("unknown")
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive: "heat" gives Heat, but "Heat" or "off " gives
         * UNKNOWN.
         */
        fun getModeFromString(mode: String): ClimateMode {
            return when (mode) {
                Heat.value -> {
                    Heat
                }
                Cool.value -> {
                    Cool
                }

                Off.value -> {
                    Off
                }

                Auto.value -> {
                    Auto
                }

                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
