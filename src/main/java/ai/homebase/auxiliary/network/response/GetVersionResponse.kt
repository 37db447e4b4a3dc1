package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * `Version` has no import, so it must resolve from this package.
 */
data class GetVersionResponse(
    @SerializedName("version")
    val version: Version
) : BaseResponse()
