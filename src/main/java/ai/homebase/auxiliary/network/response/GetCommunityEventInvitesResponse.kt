/*
 * Reads the list of community event invites from the JSON key tenant_event_invites and exposes it
 * as tenantInvites.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.CommunityEventInvite
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCommunityEventInvitesResponse(

    @SerializedName("tenant_event_invites")
    val tenantInvites: List<CommunityEventInvite>

) : BaseResponse()
