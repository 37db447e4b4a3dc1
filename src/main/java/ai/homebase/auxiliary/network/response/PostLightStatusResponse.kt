/*
 * Gson maps a light status reply into its id and a LightStatusMessage holding the power state.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLightStatusResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: LightStatusMessage
): BaseResponse(){
    /**
     * The comparison is case-sensitive, so only lowercase "on" gives true and "ON" or "off" give
     * false.
     */
    val isOn get() = message.power.equals("on")
}
