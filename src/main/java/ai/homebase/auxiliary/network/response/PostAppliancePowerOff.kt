/*
 * Gson maps an appliance power-off reply into its id and the JSON "message" object, read as
 * AppliancePowerSettings.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostAppliancePowerOff(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val powerSettings: AppliancePowerSettings
): BaseResponse()
