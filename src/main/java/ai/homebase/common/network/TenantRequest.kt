/*
 * Request body that sends a single tenant id as JSON "tenant_id".
 */
package ai.homebase.common.network

import com.google.gson.annotations.SerializedName

class TenantRequest(
        @SerializedName("tenant_id")
        val tenantId: Int
)
