/*
 * Reads the single hub object of a JSON reply into one Hub model.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Hub
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetDevicesResponse(
    @SerializedName("hub")
    val hub: Hub
) : BaseResponse()
