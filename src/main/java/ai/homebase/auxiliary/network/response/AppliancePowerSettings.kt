/*
 * Power state of an appliance, with an on flag and two textual state fields.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class AppliancePowerSettings(
    @SerializedName("descriptive_state")
    val descriptiveState: String,

    @SerializedName("is_on")
    val isOn: Boolean,

    @SerializedName("state")
    val state: String
)
