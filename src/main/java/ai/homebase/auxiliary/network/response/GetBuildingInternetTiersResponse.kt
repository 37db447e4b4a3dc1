/*
 * Carries a building's internet tiers together with a support FAQ URL string, both read by Gson
 * from the annotated snake_case keys.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.InternetTier
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBuildingInternetTiersResponse(

    @SerializedName("intercom_support_faq_url")
    val intercomSupportFaqUrl: String,

    @SerializedName("internet_tiers")
    val internetTiers: List<InternetTier>

) : BaseResponse()
