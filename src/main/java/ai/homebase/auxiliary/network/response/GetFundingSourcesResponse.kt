/*
 * Reads the tenant_funding_sources array of the JSON body into a List of FundingSource models.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFundingSourcesResponse(
    @SerializedName("tenant_funding_sources")
    val tenantFundingSources: List<FundingSource>
) : BaseResponse()
