/*
 * Joins three parts of one reply, each mapped by its JSON key: a support FAQ link string, an
 * InternetTier and an Ssid object.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.InternetTier
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetInternetPlanResponse(
    @SerializedName("intercom_support_faq_url")
    val intercomSupportFaqUrl: String,
    @SerializedName("internet_tier")
    val internetTier: InternetTier,
    @SerializedName("ssid")
    val ssid: Ssid
) : BaseResponse()
