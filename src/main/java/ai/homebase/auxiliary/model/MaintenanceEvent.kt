/*
 * Gson-mapped record of one step in a maintenance request's history, mapping snake_case JSON keys
 * to camelCase properties; myType holds a nested MyType object.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class MaintenanceEvent(
    val admin: Int?,
    @SerializedName("created_at") val createdAt: String,
    val id: Int,
    @SerializedName("media_link") val mediaLink: String?,
    val message: String,
    @SerializedName("my_type") val myType: MyType,
    @SerializedName("request_id") val requestId: Int,
    val type: Int,
    @SerializedName("updated_at") val updatedAt: String
)
