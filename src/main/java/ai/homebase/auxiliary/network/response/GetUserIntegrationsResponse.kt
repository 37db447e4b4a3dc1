package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.IntegrationActivation
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Integrations arrive under the JSON key "activations", as IntegrationActivation entries.
 */
data class GetUserIntegrationsResponse(
    @SerializedName("activations") val activations: List<IntegrationActivation>
) : BaseResponse()
