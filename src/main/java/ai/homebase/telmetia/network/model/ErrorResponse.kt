/*
 * Holds the failed Retrofit response whole, without reading its error body.
 */
package ai.homebase.telmetia.network.model

import retrofit2.Response

data class ErrorResponse(
    val response: Response<*>
)
