/*
 * Wraps the list of Device objects that the server returns for a building under the devices key.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBuildingDevicesResponse(

    @SerializedName("devices")
    val devices: List<Device>

) : BaseResponse()
