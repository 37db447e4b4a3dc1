/*
 * Gson maps a dryer cycle reply into its id and the "message" object, exposed as response.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostDryerCycleResponse(
    @SerializedName("id")
    val id:String,
    @SerializedName("message")
    val response: DryerCycleResponse
): BaseResponse()
