/*
 * Reads the fobs array of a JSON reply into a List of KeyFob models.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetLockFobsResponse(
    @SerializedName("fobs")
    val fobs: List<KeyFob>
) : BaseResponse()
