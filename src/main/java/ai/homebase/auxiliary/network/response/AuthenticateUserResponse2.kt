/*
 * Same login payload as AuthenticateUserResponse, but the user is kept as a raw JsonObject so that
 * the caller decides how to parse it.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.model.SessionData
import ai.homebase.essential.network.BaseResponse
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AuthenticateUserResponse2(
    @SerializedName("user")
    val user: JsonObject,
    @SerializedName("session_data")
    val sessionData: SessionData
): BaseResponse()
