/*
 * Gson maps a lock command reply into its id and the "message" object as a Message.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLockResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: Message
): BaseResponse()
