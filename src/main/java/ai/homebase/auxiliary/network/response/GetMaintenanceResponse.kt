/*
 * Reads the maintenance_requests array of the JSON body into a List of MaintenanceRequest models.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.MaintenanceRequest
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetMaintenanceResponse(
    @SerializedName("maintenance_requests")
    val maintenanceRequests: List<MaintenanceRequest>
) : BaseResponse()
