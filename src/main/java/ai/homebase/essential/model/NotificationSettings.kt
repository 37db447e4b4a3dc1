package ai.homebase.essential.model

import com.google.gson.annotations.SerializedName

/**
 * Per-category notification channel values (see NotificationSetting: none, push, email, both).
 */
data class NotificationSettings(
    @SerializedName("id")
    val id: String,
    @SerializedName("access_value")
    var accessValue: Int = 0,
    @SerializedName("announcements_value")
    var announcementsValue: Int = 0,
    @SerializedName("chat_value")
    var chatValue: Int = 0,
    @SerializedName("devices_value")
    var devicesValue: Int = 0,
    @SerializedName("event_value")
    var eventValue: Int = 0,
    @SerializedName("payments_value")
    var paymentsValue: Int = 0,
    @SerializedName("stay_value")
    var stayValue: Int = 0,
    @SerializedName("maintenance_value")
    var maintenanceValue: Int = 0,
    @SerializedName("appliance_recommendations_value")
    var applianceRecValue: Int = 0,
    @SerializedName("appliance_alerts_value")
    var applianceAlertValue: Int = 0
)
