/*
 * Gson-read general service reply, also a BaseResponse, with message text and messageB64, which
 * defaults to an empty string when built in Kotlin.
 */
package ai.homebase.telmetia.engage.network.responses

import ai.homebase.telmetia.engage.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GeneralServiceMessageResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("messageB64")
    val messageB64: String = ""
) : BaseResponse()
