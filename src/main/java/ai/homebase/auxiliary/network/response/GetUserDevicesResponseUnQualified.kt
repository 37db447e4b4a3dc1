package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Parses a flat "devices" list of Device, unlike the hub-grouped response.
 */
data class GetUserDevicesResponseUnQualified(
    @SerializedName("devices") val devices: List<Device>
) : BaseResponse()
