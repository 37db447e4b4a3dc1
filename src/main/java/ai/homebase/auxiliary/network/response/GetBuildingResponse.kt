/*
 * Wraps the single Building object that the server sends under the building JSON key.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Building
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBuildingResponse(

    @SerializedName("building")
    val building: Building

) : BaseResponse()
