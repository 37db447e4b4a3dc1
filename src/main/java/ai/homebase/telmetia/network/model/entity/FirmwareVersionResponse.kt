/*
 * Pairs a lock's firmware versions, read from the firmwareVersions key, with its simpleLock entry.
 */
package ai.homebase.telmetia.network.model.entity

import com.google.gson.annotations.SerializedName

data class FirmwareVersionResponse(
    @SerializedName("firmwareVersions")
    val fwVersions: List<FirmwareVersion>,
    @SerializedName("simpleLock")
    val simpleLock: SimpleLock
)
