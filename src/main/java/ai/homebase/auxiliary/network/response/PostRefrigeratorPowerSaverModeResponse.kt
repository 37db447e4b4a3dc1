/*
 * Gson maps a refrigerator power-saver reply into its id and a PowerSaverMessage, without
 * extending BaseResponse.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PostRefrigeratorPowerSaverModeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: PowerSaverMessage
)
