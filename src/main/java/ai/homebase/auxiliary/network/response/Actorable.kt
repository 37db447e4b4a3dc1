/*
 * Gson-bound actor record with names, an id, an image link and timestamps kept as raw strings.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any, so Gson picks its runtime type from the JSON value itself.
 */
data class Actorable(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_link")
    val imageLink: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
