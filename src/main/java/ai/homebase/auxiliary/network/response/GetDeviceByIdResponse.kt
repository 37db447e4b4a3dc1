/*
 * Reads the devices array of a JSON reply, so even one device arrives as a List.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetDeviceByIdResponse(
    @SerializedName("devices")
    val deviceList: List<Device>
) : BaseResponse()
