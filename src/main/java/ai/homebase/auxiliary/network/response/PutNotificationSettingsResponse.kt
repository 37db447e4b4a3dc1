/*
 * Gson reads a notification settings update reply, taking NotificationSettings from
 * "notification_settings"; unlike its neighbors it is a plain class, not a data class.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.model.NotificationSettings
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

class PutNotificationSettingsResponse(
    @SerializedName("notification_settings")
    val settings: NotificationSettings
) : BaseResponse()
