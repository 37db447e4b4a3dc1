/*
 * Retrofit declarations for fetching the app configuration and the server version. Each result is
 * wrapped in Response, so callers can read the HTTP status as well as the body.
 */
package ai.homebase.essential.network

import ai.homebase.auxiliary.network.response.GetVersionResponse
import ai.homebase.essential.model.ApplicationConfiguration

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Api methods for application configuration item(s)
 */
interface ApplicationApi {
    /**
     * All four arguments are sent as query parameters on the configuration path.
     */
    @GET("configuration")
    fun getApplicationConfiguration(
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("os_version") osVersion: Int,
        @Query("app_identifier") appIdentifier: String
    ): Observable<Response<ApplicationConfiguration>>

    @GET("version")
    fun getVersion(): Observable<Response<GetVersionResponse>>
}
