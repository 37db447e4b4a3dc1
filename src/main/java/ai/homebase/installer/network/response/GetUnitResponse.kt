/*
 * Body of the unit-by-id call; Unit is the imported installer model, not Kotlin's Unit.
 */
package ai.homebase.installer.network.response

import ai.homebase.essential.network.BaseResponse
import ai.homebase.installer.model.Unit

import com.google.gson.annotations.SerializedName

data class GetUnitResponse(
    @SerializedName("unit")
    val unit: Unit
) : BaseResponse()
