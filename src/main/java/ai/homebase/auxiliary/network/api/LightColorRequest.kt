/*
 * Gson request body for setting a light's colour, where saturation is a Float and the other colour
 * fields are Ints.
 */
package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

data class LightColorRequest(
        @SerializedName("tenant_id")
        val tenantId: Int,
        @SerializedName("hue")
        val hue: Int,
        @SerializedName("saturation")
        val saturation: Float,
        @SerializedName("brightness")
        val brightness: Int,
        @SerializedName("intensity")
        val intensity: Int
)
