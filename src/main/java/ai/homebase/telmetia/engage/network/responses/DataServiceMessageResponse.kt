/*
 * Gson-read service message with crc, length and message as strings; commandId and sessionId are
 * nullable, so a reply may omit them.
 */
package ai.homebase.telmetia.engage.network.responses

import com.google.gson.annotations.SerializedName

data class DataServiceMessageResponse(
    @SerializedName("crc")
    val crc: String,

    @SerializedName("length")
    val length: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("commandId")
    val commandId: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null
)
