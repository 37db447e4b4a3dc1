/*
 * This is the Gson body for climate changes. Every field defaults to null, so callers set only
 * what they change.
 */
package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

data class ClimateRequest(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("tenant_id") val tenantId: Int? = null,
    @SerializedName("temperature") val temperature: Int? = null,
    @SerializedName("fan") val fanSpeed: String? = null
)
