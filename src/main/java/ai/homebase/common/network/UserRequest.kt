/*
 * Request body with access token, tenant id and admin id, each optional and null unless the caller
 * sets it.
 */
package ai.homebase.common.network

import com.google.gson.annotations.SerializedName

class UserRequest(
        @SerializedName("access_token")
        val accessToken: String? = null,
        @SerializedName("tenant_id")
        val tenantId: Int? = null,
        @SerializedName("admin_id")
        val adminId: Int? = null,
)
