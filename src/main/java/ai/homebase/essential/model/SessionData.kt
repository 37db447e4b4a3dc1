package ai.homebase.essential.model

import com.google.gson.annotations.SerializedName

/**
 * Tokens of a signed-in session. The access token authorises API calls; the refresh token
 * obtains a new access token when the server answers 401.
 */
data class SessionData(
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("access_token")
    var accessToken: SessionToken? = null,
    @SerializedName("refresh_token")
    var refreshToken: SessionToken? = null
)

data class SessionToken(
    @SerializedName("token")
    val token: String,
    @SerializedName("expires_at")
    val expiresAt: String? = null
)
