package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Telmetia lock-service account of a user or building, with its access token.
 */
@Parcelize
data class TelmetiaUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("access_token")
    val accessToken: AccessToken
) : Parcelable
