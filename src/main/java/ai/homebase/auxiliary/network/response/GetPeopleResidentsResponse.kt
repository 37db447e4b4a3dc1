package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.SimpleTenant
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Residents arrive under the JSON key "tenants", each parsed as a SimpleTenant.
 */
data class GetPeopleResidentsResponse(
    @SerializedName("tenants") val tenants: List<SimpleTenant>
) : BaseResponse()
