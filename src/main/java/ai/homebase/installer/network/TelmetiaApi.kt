/*
 * Retrofit interface for the lock endpoints: a suspend call returns an app token and temp key for
 * a lock and device pair with an Authorization header, and an Rx Observable lists lock types.
 */
package ai.homebase.installer.network

import ai.homebase.installer.model.LockType
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TelmetiaApi {

    data class AppTokenResponse(
        val appToken: String,
        val tempKey: String
    )

    @GET("locks/{lockId}/appToken/{deviceId}")
    suspend fun getAppToken(
        @Path("lockId") lockId: String,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") authBearer: String
    ): AppTokenResponse

    @GET("lock-types")
    fun getLockTypes(): Observable<Response<List<LockType>>>

    companion object {
        // Creates a new proxy on each call from the shared Retrofit setup for the given base URL.
        fun getInstance(apiUrl: String): TelmetiaApi {
            return TelmetiaRetroService.getRetrofit(apiUrl).create(TelmetiaApi::class.java)
        }
    }
}
