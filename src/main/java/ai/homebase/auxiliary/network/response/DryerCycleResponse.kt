/*
 * Carries a dryer cycle's state and remaining time, with the time's unit given in a separate
 * field.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other response classes here, it does not extend BaseResponse.
 */
data class DryerCycleResponse(

    @SerializedName("descriptive_state")
    val descriptiveState: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("time_remaining")
    val timeRemaining: Int,

    @SerializedName("time_remaining_unit")
    val timeRemainingUnit: String

)
