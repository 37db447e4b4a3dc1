package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

/**
 * Starts or stops one module ("main", ...) of a washing machine for the user.
 */
data class WashingMachineModuleRequest(
    @SerializedName("module") val module: String,
    @SerializedName("user_id") val userId: Int
)

/**
 * Sets the temperature of one compartment ("Fridge", "Freezer", "Convertible") in the given unit.
 * Residents send residentId, other actors staffId.
 */
data class RefrigeratorTemperatureRequest(
    @SerializedName("temperature") val temperature: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("compartment") val compartment: String,
    @SerializedName("resident_id") val residentId: Int? = null,
    @SerializedName("staff_id") val staffId: Int? = null
)

/**
 * Turns the power saver of a refrigerator on or off.
 */
data class RefrigeratorPowerSaverRequest(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("resident_id") val residentId: Int? = null,
    @SerializedName("staff_id") val staffId: Int? = null
)
