/*
 * Gson writes each unit in lowercase but also reads the capitalised form, so "Celsius" and
 * "celsius" both give Celsius.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

/**
 * Climate units
 */
enum class ClimateUnit(val value: String) {
    @SerializedName(value = "fahrenheit", alternate = ["Fahrenheit"])
    Fahrenheit("fahrenheit"),

    @SerializedName(value = "celsius", alternate = ["Celsius"])
    Celsius("celsius");
}
