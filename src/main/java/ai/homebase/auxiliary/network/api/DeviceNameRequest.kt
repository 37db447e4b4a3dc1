/*
 * This is a Gson body carrying a device name, with an optional tenant or admin id that defaults to
 * null.
 */
package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

data class DeviceNameRequest(
    @SerializedName("name") val name: String,
    @SerializedName("tenant_id") val tenantId: Int? = null,
    @SerializedName("admin_id") val adminId: Int? = null
)
