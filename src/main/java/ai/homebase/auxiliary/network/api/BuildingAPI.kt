/*
 * Declares the Retrofit endpoints for a building's resources: listing them, deleting one, creating
 * or updating one from a ResourceRequest, and reordering priorities across a building. Resources
 * are keyed by a String id, while buildings use an Int id. The priority update returns the full
 * resource list, so callers can refresh from that response.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.BuildingResource
import ai.homebase.auxiliary.network.response.GetBuildingResourcesResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BuildingAPI {

    @GET("resources/building/{buildingId}")
    fun getBuildingResources(
        @Path("buildingId") buildingId: Int
    ): Observable<Response<GetBuildingResourcesResponse>>

    /**
     * The raw ResponseBody is returned, so the caller decides whether to read any body.
     */
    @DELETE("resources/{resourceId}")
    fun deleteResource(
        @Path("resourceId") resourceId: String
    ): Observable<Response<ResponseBody>>

    @POST("resources")
    fun postCreateResource(
        @Body resourceRequest: ResourceRequest
    ): Observable<Response<BuildingResource>>

    /**
     * This reuses the creation body, with the resource id carried in the path.
     */
    @PUT("resources/{resourceId}")
    fun putUpdateResource(
        @Path("resourceId") resourceId: String,
        @Body resourceRequest: ResourceRequest
    ): Observable<Response<BuildingResource>>

    @PUT("resources/building/{buildingId}")
    fun putUpdateResourcePriority(
        @Path("buildingId") buildingId: Int,
        @Body request: ResourcePriorityRequest
    ): Observable<Response<GetBuildingResourcesResponse>>

    data class ResourceRequest(
        @SerializedName("building_id") val buildingId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("link") val link: String,
        @SerializedName("link_type") val linkType: Int,
        @SerializedName("resource_type") val resourceType: Int,
        @SerializedName("priority") val priority: Int
    )

    /**
     * The Kotlin property resourceId is serialized under the JSON key id.
     */
    data class ResourcePriority(
        @SerializedName("id") val resourceId: String,
        @SerializedName("priority") val priority: Int
    )

    /**
     * One request carries a priority entry for each listed resource.
     */
    data class ResourcePriorityRequest(
        @SerializedName("resource_priorities") val resourcePriority: List<ResourcePriority>
    )

}
