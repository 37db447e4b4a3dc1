/*
 * Body of the building installable-units call, holding the building's units and spaces as separate
 * mutable lists.
 */
package ai.homebase.installer.network.response

import ai.homebase.auxiliary.model.Space
import ai.homebase.essential.network.BaseResponse
import ai.homebase.installer.model.Unit

import com.google.gson.annotations.SerializedName

data class GetBuildingUnitsResponse(
    @SerializedName("units")
    val units: MutableList<Unit>,
    @SerializedName("spaces")
    val spaces: MutableList<Space>
) : BaseResponse()
