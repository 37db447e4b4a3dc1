/*
 * Groups a building's address with two lists of BuildingResource, sorted into community and
 * contact resources by the JSON key each list arrives under.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBuildingResourcesResponse(

    @SerializedName("building_address")
    val buildingAddress: BuildingAddress,

    @SerializedName("community_resources")
    val communityResources: List<BuildingResource>,

    @SerializedName("contact_resources")
    val contactResources: List<BuildingResource>

) : BaseResponse()
