/*
 * Gson-mapped reply to an email verification step. The password reset id and token are nullable
 * and default to null in the constructor.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SignUpVerifyResponse(
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("password_reset_id")
    val passwordResetId: String? = null,
    @SerializedName("token")
    val token: String? = null
) : BaseResponse()
