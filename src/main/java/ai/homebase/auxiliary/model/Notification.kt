package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.extensions.toDate
import com.google.gson.annotations.SerializedName

/**
 * An entry of the user's notification feed; type is a NotificationActivityType value and times
 * are server timestamps.
 */
data class Notification(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("building_id")
    val buildingId: Int? = null,
    @SerializedName("unit")
    val unit: UnitX? = null,
    @SerializedName("image_link")
    val imageLink: String? = null,
    @SerializedName("created_at")
    val createdAt: String
)

/**
 * True when the notification was created after the feed was last seen (lastSeenAt); a time that
 * cannot be read counts as not new.
 */
fun Notification.isNew(lastSeenAt: String?): Boolean {
    val created = createdAt.toDate() ?: return false
    val lastSeen = lastSeenAt.toDate() ?: return true
    return created.after(lastSeen)
}
