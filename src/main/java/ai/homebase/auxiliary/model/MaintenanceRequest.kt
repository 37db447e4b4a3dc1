/*
 * Gson-mapped maintenance request, with its history as a nested list of MaintenanceEvent objects.
 * The JSON keys open and pets map to isOpen and hasPets, and properties typed nullable accept JSON
 * null or an absent key.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

/**
 * leaseId is typed Any?, so Gson fills it with whatever JSON value arrives: a number becomes a
 * Double, an object a map, an array a list.
 */
data class MaintenanceRequest(
    val admin: Int?,
    @SerializedName("building_id") val buildingId: Int,
    @SerializedName("chat_room_id") val chatRoomId: String?,
    @SerializedName("conversation_id") val conversationId: Int?,
    @SerializedName("created_at") val createdAt: String,
    val description: String,
    val events: List<MaintenanceEvent>,
    val id: Int,
    @SerializedName("is_urgent") val isUrgent: Boolean,
    @SerializedName("lease_id") val leaseId: Any?,
    @SerializedName("maintenance_category") val maintenanceCategory: Int,
    @SerializedName("may_enter") val mayEnter: Boolean,
    @SerializedName("media_link") val mediaLink: String?,
    @SerializedName("open") val isOpen: Boolean,
    @SerializedName("pets") val hasPets: Boolean,
    @SerializedName("requested_by") val requestedBy: Int?,
    @SerializedName("scheduled_for") val scheduledFor: String?,
    @SerializedName("unit_id") val unitId: Int,
    @SerializedName("updated_at") val updatedAt: String
)
