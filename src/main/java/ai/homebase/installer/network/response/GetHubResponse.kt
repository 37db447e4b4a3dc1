/*
 * Response holding one Hub read from the "hub" key, alongside the BaseResponse fields.
 */
package ai.homebase.installer.network.response

import ai.homebase.auxiliary.model.Hub
import ai.homebase.essential.network.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetHubResponse(
    @SerializedName("hub")
    val hub: Hub
) : BaseResponse()
