/*
 * Wraps the single user object that Gson reads from the JSON key user.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.model.User
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user") val user: User
) : BaseResponse()
