/*
 * Declares the Retrofit GET endpoints for the community view: a building's resources, a tenant's
 * event invites, and one event's resident status. Each returns an Observable of the raw Response.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.GetCommunityEventInvitesResponse
import ai.homebase.auxiliary.network.response.GetCommunityEventStatusResponse
import ai.homebase.auxiliary.network.response.GetCommunityResourcesResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityService {

    @GET("community/resource/building/{buildingId}")
    fun getCommunityResources(@Path("buildingId") buildingId: Int,
                              @Query("tenant_id") queryTenantID: Int):
            Observable<Response<GetCommunityResourcesResponse>>

    /**
     * userId fills the path slot named tenantId, while tenantId is sent as the query parameter.
     */
    @GET("tenant/{tenantId}/events")
    fun getCommunityEventInvites(@Path("tenantId") userId: Int,
                                 @Query("tenant_id") tenantId: Int):
    Observable<Response<GetCommunityEventInvitesResponse>>

    /**
     * Both ids are nullable. Retrofit drops a null query parameter, so a caller can send only the
     * admin id or only the tenant id.
     */
    @GET("community/event/{eventId}/resident/status")
    fun getCommunityEventStatus(@Path("eventId") eventId: Int,
                                @Query("admin_id") adminId: Int?,
                                @Query("tenant_id") tenantId: Int?):
    Observable<Response<GetCommunityEventStatusResponse>>
}
