/*
 * Gson model of a lock: id, type and a nullable firmware version read from
 * "currentFirmwareVersion".
 */
package ai.homebase.telmetia.network.model.entity

import com.google.gson.annotations.SerializedName

data class SimpleLock(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("currentFirmwareVersion")
    val currentFirmware: FirmwareVersion?
)
