/*
 * Defines the Retrofit calls made once a user is signed in or is finishing sign-up. The two
 * sign-out requests are coroutine suspend functions that return the Response directly, while the
 * sign-up details post returns an RxJava Observable.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.UserResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PostLoginService {

    @GET("tenant/{tenantId}/signout")
    suspend fun getTenantLogout(
        @Path("tenantId") tenantId: Int
    ): Response<EmptyResponse>

    /**
     * This uses the same tenant/{id}/signout path as getTenantLogout, so the admin id is sent to
     * the tenant route.
     */
    @GET("tenant/{adminId}/signout")
    suspend fun getAdminLogout(
        @Path("adminId") adminId: Int
    ): Response<EmptyResponse>


    @POST("signup/confirm/user/{userId}/information")
    fun postSignUpInfo(
            @Path("userId") userId: String,
            @Body requestBody: SignUpInfoRequest
    ): Observable<Response<UserResponse>>

    data class SignUpInfoRequest(
            @SerializedName("first_name") val firstName: String,
            @SerializedName("last_name") val lastName: String,
            @SerializedName("phone_number") val phoneNumber: String
    )


}
