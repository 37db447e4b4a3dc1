/*
 * Gson maps a washing machine mode reply, parsing the "message" object directly into the
 * WasherModule model.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.WasherModule
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostWashingMachineMode(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: WasherModule
): BaseResponse()
