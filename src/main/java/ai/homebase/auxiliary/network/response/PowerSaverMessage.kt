/*
 * Holds the power-saver flag that Gson reads from the JSON "powerSave" key.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PowerSaverMessage(
    @SerializedName("powerSave")
    val powerSaver: Boolean
)
