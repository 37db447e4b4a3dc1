package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Hub
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Expects a single "hub" object rather than a list of hubs.
 */
data class GetRoomHubResponse(
    @SerializedName("hub") val hub: Hub
) : BaseResponse()
