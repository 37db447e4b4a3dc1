/*
 * Holds a record parsed by Gson that links admin, portfolio and role ids with its timestamps;
 * because deletedAt is Any?, Gson accepts null or any JSON shape there.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class SuperAdmin (
        @SerializedName("admin_id") val adminId: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("deleted_at") val deletedAt: Any?,
        @SerializedName("first") val first: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("portfolio_id") val portfolioId: Int,
        @SerializedName("role_id") val roleId: Int,
        @SerializedName("updated_at") val updatedAt: String
)
