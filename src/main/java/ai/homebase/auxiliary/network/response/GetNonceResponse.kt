/*
 * Carries one string read from the JSON nonce field.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNonceResponse(
    @SerializedName("nonce")
    val nonce: String
) : BaseResponse()
