package ai.homebase.telmetia.network.api

import ai.homebase.telmetia.network.model.entity.AppTokenResponse
import ai.homebase.telmetia.network.model.entity.FirmwareVersionResponse
import ai.homebase.telmetia.network.model.entity.LockType

import retrofit2.http.GET
import retrofit2.http.Path

interface HbAlOpenApi {

    /**
     * The body is decoded directly as a JSON array.
     */
    @GET("lock-types")
    suspend fun getLockTypes(): List<LockType>

    /**
     * Same path as HbAlCommunicationApi.getAppToken, but sends no Authorization header; an empty
     * body fails the call, since the repository promises a token.
     */
    @GET("locks/{lockId}/appToken/{deviceId}")
    suspend fun getAppToken(
        @Path(value = "lockId") lockId: String,
        @Path(value = "deviceId") deviceId: String
    ): AppTokenResponse

    @GET("locks/{lockId}/firmware")
    suspend fun getLockFirmwareVersions(
        @Path(value = "lockId") lockId: String
    ): FirmwareVersionResponse
}
