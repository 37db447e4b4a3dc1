package ai.homebase.essential.model

import com.google.gson.annotations.SerializedName

/**
 * The user's notification feed; lastSeenAt marks which notifications count as new.
 */
data class NotificationFeed(
    @SerializedName("id")
    val id: String,
    @SerializedName("last_seen_at")
    val lastSeenAt: String
)
