/*
 * Reads fee_amount as an Int, and fee stays 0 when that key is absent.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString.
 */
class GetFundingSourceFeeResponse(
    @SerializedName("fee_amount")
    val fee: Int = 0
) : BaseResponse()
