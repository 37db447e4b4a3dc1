/*
 * One Gson-read section of a multi-part database message, holding crc, length and message as
 * strings.
 */
package ai.homebase.telmetia.engage.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseMessageSection(
    @SerializedName("crc")
    val crc: String,

    @SerializedName("length")
    val length: String,

    @SerializedName("message")
    val message: String
)
