/*
 * Login response carrying a fully parsed User and session data, on top of the shared BaseResponse
 * fields.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.model.SessionData
import ai.homebase.essential.model.User
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class AuthenticateUserResponse(
    @SerializedName("user")
    val user: User,
    @SerializedName("session_data")
    val sessionData: SessionData
): BaseResponse()
