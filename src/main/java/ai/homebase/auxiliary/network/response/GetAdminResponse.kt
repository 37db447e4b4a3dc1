/*
 * Wraps the single Admin object that the server sends under the JSON key admin.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Admin
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetAdminResponse(

    @SerializedName("admin")
    val admin: Admin

) : BaseResponse()
