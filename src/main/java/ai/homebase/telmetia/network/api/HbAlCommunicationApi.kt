/*
 * Declares a Retrofit request, sent with an Authorization header, for a device's app token on a
 * lock.
 */
package ai.homebase.telmetia.network.api

import ai.homebase.telmetia.network.model.entity.AppTokenResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface HbAlCommunicationApi {

    /**
     * The return type lets the result be null.
     */
    @GET("locks/{lockId}/appToken/{deviceId}")
    suspend fun getAppToken(
        @Path(value = "lockId") lockId: String,
        @Path(value = "deviceId") deviceId: String,
        @Header("Authorization") authBearer: String
    ): AppTokenResponse?
}
