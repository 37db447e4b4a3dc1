/*
 * Carries a light's power status, read from the JSON "power" key.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class LightStatusMessage(
    @SerializedName("power")
    val power: String
)
