/*
 * Gson-read database transfer reply, also a BaseResponse, with crc, length, message and a record
 * UUID; multiMessageGroup is nullable.
 */
package ai.homebase.telmetia.engage.network.responses

import ai.homebase.telmetia.engage.network.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class DatabaseTransferResponse(
    @SerializedName("crc")
    val crc: String,

    @SerializedName("length")
    val length: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("dbRecordId")
    val recordId: UUID,

    @SerializedName("multiMessageGroup")
    val multiMessageGroup: DatabaseTransferMultiMessage?
) : BaseResponse()
