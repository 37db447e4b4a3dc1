/*
 * Holds one transaction record that Gson decodes by mapping each snake_case JSON key to a
 * property; deleted_at, tracking_identifier and fee may be null, and the timestamps stay plain
 * strings.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class Transactable(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("id") val id: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("tracking_identifier") val trackingID: String?,
    @SerializedName("source_details") val sourceDetails: String,
    @SerializedName("fee") val fee: Int?,
    @SerializedName("tenant_id") val tenantID: Int,
    @SerializedName("date_received") val dateReceived: String,
)
