/*
 * Holds the archived staff list, which Gson reads from the JSON "staff" key into archived.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetPeopleArchivedStaffResponse(
    @SerializedName("staff") val archived: List<ArchivedStaffWrapper>
) : BaseResponse()
