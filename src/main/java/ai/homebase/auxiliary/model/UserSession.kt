package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

/**
 * A signed-in device of the user; times are server timestamps.
 */
data class UserSession(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("first_sign_in_date_time")
    val firstSignInDateTime: String,
    @SerializedName("first_sign_in_location")
    val firstSignInLocation: String?,
    @SerializedName("last_active_date_time")
    val lastActiveDateTime: String,
    @SerializedName("last_active_location")
    val lastActiveLocation: String?
)
