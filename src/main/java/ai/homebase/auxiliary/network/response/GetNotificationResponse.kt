/*
 * Reads a page of notifications: the NotificationFeed, a mutable ArrayList of Notification items
 * and a last_timestamp value.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Notification
import ai.homebase.essential.model.NotificationFeed
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * lastTimeStamp is an Int, so the server's last_timestamp must fit in 32 signed bits.
 */
data class GetNotificationResponse(
    @SerializedName("notification_feed")
    val feed: NotificationFeed,
    @SerializedName("notifications")
    val notifications: ArrayList<Notification>,
    @SerializedName("last_timestamp")
    val lastTimeStamp: Int
) : BaseResponse()
