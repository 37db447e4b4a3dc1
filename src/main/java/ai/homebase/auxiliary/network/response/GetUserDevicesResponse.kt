package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Hub
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Reads the "hubs" key; the unqualified variant reads "devices" instead.
 */
data class GetUserDevicesResponse(
    @SerializedName("hubs") val hubs: List<Hub>
) : BaseResponse()
