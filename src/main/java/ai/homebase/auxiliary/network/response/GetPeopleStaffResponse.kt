package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The staff list is read from the JSON key "admins", not "staff".
 */
data class GetPeopleStaffResponse(
    @SerializedName("admins") val admins: List<SimpleStaff>
) : BaseResponse()
