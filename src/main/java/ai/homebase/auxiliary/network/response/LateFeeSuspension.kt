/*
 * Describes a late-fee suspension for a balance, read by Gson from a JSON response using
 * snake_case keys.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

/**
 * adminId and deletedAt are typed Any, so Gson stores whatever JSON type arrives and callers must
 * check it before use.
 */
data class LateFeeSuspension(
    @SerializedName("admin_id")
    val adminId: Any,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("suspended_until")
    val suspendedUntil: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
