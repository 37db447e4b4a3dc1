/*
 * Gson-read reply to an audit report, saying whether reporting should continue and how many audits
 * remain.
 */
package ai.homebase.telmetia.engage.network.responses

import ai.homebase.telmetia.engage.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class AuditReportResponse(
    @SerializedName("continueReport")
    val continueReport: Boolean,

    @SerializedName("auditCountLeft")
    val auditCountLeft: Int
) : BaseResponse()
