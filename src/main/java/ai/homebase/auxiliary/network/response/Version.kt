package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

/**
 * Minimum app versions the server requires, e.g. "2022.5.1".
 */
data class Version(
    @SerializedName("android_admin_app_version")
    val androidAdminAppVersion: String
)
