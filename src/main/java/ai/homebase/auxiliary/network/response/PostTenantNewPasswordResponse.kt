/*
 * Gson reads the reply to a tenant password change, taking the Tenant object from the "tenant"
 * key.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Tenant
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostTenantNewPasswordResponse(
    @SerializedName("tenant")
    val tenant: Tenant
):BaseResponse()
