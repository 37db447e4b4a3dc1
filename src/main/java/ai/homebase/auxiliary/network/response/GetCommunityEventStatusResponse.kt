/*
 * Holds a JSON reply whose tenant_event_invite object is read into one CommunityEventInvite model.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.CommunityEventInvite
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCommunityEventStatusResponse(
    @SerializedName("tenant_event_invite")
    val tenantEventInvite: CommunityEventInvite
) : BaseResponse()
