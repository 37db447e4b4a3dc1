/*
 * Gson models for building information the server sends: a building resource with its link, type
 * codes and priority, a postal address, and a community resource. BuildingResource also extends
 * BaseResponse. Its image URL is the only field that may be absent, whereas the community resource
 * can also lack a description and a link.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A link or contact a building offers its residents. linkType is a ResourceInputType value and
 * resourceType a ResourceType value.
 */
data class BuildingResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val linkType: Int,
    @SerializedName("resource_type")
    val resourceType: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("resource_image_url")
    val resourceImageUrl: String? = null
) : BaseResponse()

/**
 * Every part is nullable, so a caller may get a partial address, for example a city with no
 * street.
 */
data class BuildingAddress(
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("zip")
    val zip: String?
)

data class CommunityResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("link")
    val link: String?
)
