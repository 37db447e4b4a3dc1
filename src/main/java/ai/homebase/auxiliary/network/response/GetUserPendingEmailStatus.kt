package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * `validUntil` stays an unparsed string here, so callers must interpret its format themselves.
 */
data class GetUserPendingEmailStatus(
    @SerializedName("email_verification_id") val emailVerificationId: String,
    @SerializedName("key") val key: String,
    @SerializedName("new_email") val newEmail: String,
    @SerializedName("old_email") val oldEmail: String,
    @SerializedName("valid_until") val validUntil: String
) : BaseResponse()
