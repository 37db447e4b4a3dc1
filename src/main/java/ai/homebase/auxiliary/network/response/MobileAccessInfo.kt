/*
 * Holds mobile-access credentials read by Gson from a response whose keys are already camelCase.
 * The JSON key "locks" maps to lockList.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it gets no generated equals, hashCode, toString or
 * copy.
 */
class MobileAccessInfo(
    @SerializedName("jwtId")
    val jwtId: String,

    @SerializedName("integrationId")
    val integrationId: String,

    @SerializedName("jwtAccess")
    val jwtAccess: String,

    @SerializedName("badgeNumber")
    val badgeNumber: Int,

    @SerializedName("locks")
    val lockList: List<String>,
) : BaseResponse()
