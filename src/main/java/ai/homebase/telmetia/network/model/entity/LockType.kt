/*
 * Describes one entry of the lock-types list as Gson reads it; the timestamps and
 * advertisementValue stay as the raw strings sent.
 */
package ai.homebase.telmetia.network.model.entity

import com.google.gson.annotations.SerializedName

data class LockType(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("advertisementValue")
    val advertisementValue: String
)
