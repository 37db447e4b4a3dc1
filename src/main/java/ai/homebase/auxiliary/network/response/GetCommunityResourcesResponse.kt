/*
 * Holds the community_resources array of a JSON reply as a list of CommunityResource entries.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCommunityResourcesResponse(
    @SerializedName("community_resources")
    val communityResources: List<CommunityResource>
) : BaseResponse()
