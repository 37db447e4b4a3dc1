package ai.homebase.auxiliary.network.response

import ai.homebase.installer.model.Unit
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * This `Unit` is the imported model class, which shadows Kotlin's built-in `Unit` in this file.
 */
data class GetUnitLeaseResponse(
    @SerializedName("unit") val unit: Unit
) : BaseResponse()
