/*
 * Gson-mapped reply to an email sign-up, carrying the "key" field as the verification token and
 * the verification id.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SignUpEmailResponse(
    @SerializedName("key")
    val emailVerifyToken: String,
    @SerializedName("email_verification_id")
    val emailVerificationId: String
) : BaseResponse()
