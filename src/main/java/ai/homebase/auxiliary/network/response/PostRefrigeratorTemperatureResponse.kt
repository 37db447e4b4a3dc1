/*
 * Gson maps a refrigerator temperature reply into its id and a TemperatureMessage, without
 * extending BaseResponse.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PostRefrigeratorTemperatureResponse(
    @SerializedName("id")
    val id:String,
    @SerializedName("message")
    val message: TemperatureMessage
)
