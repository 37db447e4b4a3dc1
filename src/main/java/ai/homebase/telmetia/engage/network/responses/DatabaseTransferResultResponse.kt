/*
 * Gson-read flag saying whether a database update succeeded.
 */
package ai.homebase.telmetia.engage.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseTransferResultResponse(
    @SerializedName("updateSuccess")
    val updateSuccess: Boolean
)
