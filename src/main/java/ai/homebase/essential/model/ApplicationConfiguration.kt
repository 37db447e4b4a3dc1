/*
 * Maps the server's app settings through Gson, each property reading the JSON key named in its
 * SerializedName. The top level holds the lock API URL and three nested groups: ChannelData,
 * SignInHelp and Faqs.
 */
package ai.homebase.essential.model

import com.google.gson.annotations.SerializedName

/**
 * Server-side settings of the app, fetched by ApplicationManager.retrieveApplicationConfiguration.
 */
data class ApplicationConfiguration(
    @SerializedName("telmetia_lock_api_url")
    val telmetiaLockApiUrl: String,
    @SerializedName("channel_data")
    val channelData: ChannelData,
    @SerializedName("sign_in_help")
    val signInHelp: SignInHelp,
    @SerializedName("faqs")
    val faqs: Faqs
) {
    /**
     * Pusher Channels connection settings.
     */
    data class ChannelData(
        @SerializedName("app_key")
        val appKey: String,
        @SerializedName("cluster")
        val cluster: String
    )

    /**
     * Values behind the sign-in help actions; both stay plain strings and are not checked or
     * parsed here.
     */
    data class SignInHelp(
        @SerializedName("reset_password")
        val resetPassword: String,
        @SerializedName("forgot_email_url")
        val forgotEmailUrl: String
    )

    /**
     * One link per appliance or feature FAQ, each read as a plain string; the battery-status entry
     * sits in this group, apart from the top-level lock API URL.
     */
    data class Faqs(
        @SerializedName("homebase_washer_faq_url")
        val homebaseWasherFaqUrl: String,
        @SerializedName("homebase_dryer_faq_url")
        val homebaseDryerFaqUrl: String,
        @SerializedName("homebase_dishwasher_faq_url")
        val homebaseDishwasherFaqUrl: String,
        @SerializedName("homebase_refrigerator_faq_url")
        val homebaseRefrigeratorFaqUrl: String,
        @SerializedName("homebase_lg_ac_faq_url")
        val homebaseLgAcFaqUrl: String,
        @SerializedName("homebase_enable_remote_control_faq_url")
        val homebaseEnableRemoteControlFaqUrl: String,
        @SerializedName("telmetia_battery_status_faq_url")
        val telmetiaBatteryStatusFaqUrl: String
    )
}
