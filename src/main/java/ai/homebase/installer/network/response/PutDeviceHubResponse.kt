/*
 * Body returned by both the attach and detach calls, holding the affected Device under "device".
 */
package ai.homebase.installer.network.response

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.network.BaseResponse

import com.google.gson.annotations.SerializedName

data class PutDeviceHubResponse(
    @SerializedName("device")
    val device: Device
) : BaseResponse()
