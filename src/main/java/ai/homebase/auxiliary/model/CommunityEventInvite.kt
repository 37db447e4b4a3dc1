/*
 * Holds one tenant's invite to a community event, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. Invites sort by numeric id, and the mutable state string is
 * turned into display text by matching it against the States constants.
 */
package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CommunityEventInvite(
    @SerializedName("community_event")
    val communityEvent: CommunityEvent?,
    @SerializedName("community_event_id")
    val communityEventId: Int,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("deleted_at")
    val deletedAt: Date?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("state")
    var state: String,
    @SerializedName("tenant_id")
    val tenantId: Int,
    @SerializedName("updated_at")
    val updatedAt: Date
) : Parcelable, Comparable<CommunityEventInvite> {
    override fun compareTo(other: CommunityEventInvite): Int = id.compareTo(other.id)

    /**
     * Any state outside the three reply constants falls to "No response", including NOT_RESPONDED
     * or an unknown value.
     */
    fun getStatusText() = when (state) {
        States.STATUS_GOING -> "Going"
        States.STATUS_MAYBE -> "Maybe"
        States.STATUS_NOT_GOING -> "Can't go"
        else -> "No response"
    }

    object States {
        const val STATUS_MAYBE = "maybe"
        const val STATUS_GOING = "going"
        const val STATUS_NOT_GOING = "not_going"
        const val NOT_RESPONDED = "not responded"
    }

}
