/*
 * Carries a light's color, read from the JSON "color" key.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class LightColorMessage(
    @SerializedName("color")
    val color: String
)
