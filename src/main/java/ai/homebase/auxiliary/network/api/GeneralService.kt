/*
 * Fetches the application configuration for a given platform, app version, numeric OS version and
 * app identifier, sending all four as query parameters and parsing the reply into
 * ApplicationConfiguration.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.essential.model.ApplicationConfiguration

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeneralService {
    @GET("configuration")
    fun getApplicationConfiguration(@Query("platform") platform: String,
                                    @Query("version") version: String,
                                    @Query("os_version") osVersion: Int,
                                    @Query("app_identifier") appIdentifier: String)
            : Observable<Response<ApplicationConfiguration>>

}
