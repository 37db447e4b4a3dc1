/*
 * Gson-mapped type record nested under MaintenanceEvent.myType; the companion exposes
 * TYPE_RECEIVED as a plain String constant.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class MyType(
    val active: Int,
    @SerializedName("created_at") val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val priority: Int,
    @SerializedName("updated_at") val updatedAt: String
) {
    companion object {
        val TYPE_RECEIVED = "Received"
    }
}
