package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Climate Fan Speed enumeration
 */
enum class ClimateFanSpeed(val value: String) {
    @SerializedName("auto")
    Auto("auto"),

    @SerializedName("power")
    Power("power"),

    @SerializedName("high")
    High("high"),

    @SerializedName("medium")
    Medium("medium"),

    @SerializedName("low")
    Low("low"),

    @SerializedName("slow")
    Slow("slow");

    companion object {
        /**
         * Get speed name by value
         * @param speed Speed value
         * @return Speed name
         */
        fun getFanSpeedName(speed: String?): String? {
            // Input is lowercased with the device locale, so "HIGH" gives "High"; null or
            // unmatched input gives null.
            return when (speed?.lowercase(Locale.getDefault())) {
                Auto.value -> Auto.name
                Power.value -> Power.name
                High.value -> High.name
                Medium.value -> Medium.name
                Low.value -> Low.name
                Slow.value -> Slow.name
                else -> null
            }
        }

        /**
         * Get speed value in enum by value from server
         *
         * @param speed Speed value
         * @return Speed
         */
        fun getFanSpeed(speed: String?): ClimateFanSpeed {
            // Null input also falls back to Slow, so callers never get null here.
            return when (speed?.lowercase(Locale.getDefault())) {
                Auto.value -> Auto
                Power.value -> Power
                High.value -> High
                Medium.value -> Medium
                Low.value -> Low
                Slow.value -> Slow
                // Unrecognised values fall back to Slow
                else -> Slow
            }
        }
    }
}
