package ai.homebase.installer.network.response

import ai.homebase.essential.network.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The Engage service account the installer signs in with.
 */
data class CredentialResponse(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
) : BaseResponse()
