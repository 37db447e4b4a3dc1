/*
 * Declares the Retrofit endpoints for internet service plans: listing a building's available
 * tiers, reading the plan on a lease, and moving a lease to another tier. Every call sends the
 * tenant id as a query parameter; the building id is an Int, while lease and tier ids are strings.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetBuildingInternetTiersResponse
import ai.homebase.auxiliary.network.response.GetInternetPlanResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InternetService {
    @GET("building/{buildingId}/internet/tiers")
    fun getBuildingInternetTiers(@Path("buildingId") buildingId: Int,
                                 @Query("tenant_id") tenantID: Int)
            : Observable<Response<GetBuildingInternetTiersResponse>>

    @GET("lease/{leaseId}/internet")
    fun getInternetPlan(@Path("leaseId") leaseId: String,
                        @Query("tenant_id") tenantID: Int)
            : Observable<Response<GetInternetPlanResponse>>

    /**
     * Changes the tier using only the path ids and the tenant_id query, with no request body, and
     * parses the reply as EmptyResponse.
     */
    @PUT("lease/{leaseId}/internet/tier/{tierId}")
    fun updateInternetTier(@Path("leaseId") leaseId: String,
                           @Path("tierId") tierId: String,
                           @Query("tenant_id") tenantID: Int)
            : Observable<Response<EmptyResponse>>

}
