/*
 * Carries the user sessions that Gson reads from the JSON key sessions, as a BaseResponse subtype.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.UserSession
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserSessionResponse(
    @SerializedName("sessions") val sessions: List<UserSession>
) : BaseResponse()
