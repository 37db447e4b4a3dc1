package ai.homebase.auxiliary.model

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * What the notifications of a feed can be filtered by: their buildings and their types.
 */
data class NotificationFilterData(
    @SerializedName("buildings")
    val buildings: List<FilterBuilding>,
    @SerializedName("filters")
    val filters: List<String>
) : BaseResponse()
