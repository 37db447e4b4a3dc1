/*
 * Gson maps a climate command reply into its id and the climate mode object under "message".
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostClimateResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: ClimateModeMessage
): BaseResponse()
