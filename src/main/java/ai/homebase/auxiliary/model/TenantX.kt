/*
 * Holds a tenant's contact and profile fields parsed by Gson, each snake_case JSON key mapped by
 * @SerializedName; the timestamps stay raw strings and are not parsed here.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class TenantX (
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("email") val email: String,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("image_link") val imageLink: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("updated_at") val updatedAt: String
)
