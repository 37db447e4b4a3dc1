/*
 * Response that adds one tenant, read from the JSON "tenant" key, to what BaseResponse holds.
 */
package ai.homebase.common.network

import ai.homebase.auxiliary.model.Tenant
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetTenantResponse(
        @SerializedName("tenant")
        val tenant: Tenant
) : BaseResponse()
