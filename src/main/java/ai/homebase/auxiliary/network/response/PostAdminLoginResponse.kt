/*
 * Wraps the Admin returned from an admin login, read from the JSON "admin" key, as a BaseResponse
 * subclass.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Admin
import ai.homebase.essential.network.BaseResponse

import com.google.gson.annotations.SerializedName

data class PostAdminLoginResponse(

    @SerializedName("admin")
    val admin: Admin

) : BaseResponse()
