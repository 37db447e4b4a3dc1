package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TenantService {
    /**
     * Multipart upload; tenant_id and layer_id are sent as their own parts beside the image part.
     */
    @Multipart
    @POST("tenant/{userId}/updateImage")
    fun postProfileImage(
        @Path("userId") userId: Int,
        @Part("tenant_id") tenantId: Int,
        @Part("layer_id") layerId: String,
        @Part image: MultipartBody.Part
    ): Observable<Response<EmptyResponse>>
}
