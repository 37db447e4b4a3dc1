/*
 * Reads device_logs into a nullable list, so callers must handle a null list as well as an empty
 * one.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.common.network.DeviceLog
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetDeviceLogResponse(
    @SerializedName("device_logs")
    val deviceLogs: List<DeviceLog>?
) : BaseResponse()
