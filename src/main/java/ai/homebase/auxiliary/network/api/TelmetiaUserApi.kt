package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.MobileAccessInfo
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Lock service ("Custom" Retrofit, at appConfiguration.telmetiaLockApiUrl).
 */
interface TelmetiaUserApi {
    /**
     * The BLE mobile-access credential of a Telmetia user. The header is Base64 of
     * {"userId","token"} of that user.
     */
    @GET("users/{userId}/mobile-access")
    fun getMobileAccessInformation(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Observable<Response<MobileAccessInfo>>
}
