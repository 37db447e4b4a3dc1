package ai.homebase.telmetia.network

import ai.homebase.telmetia.network.model.ErrorResponse

/**
 * Outcome of a Telmetia API call: the value, an HTTP error with its status code and response, or
 * a transport failure named by its exception class.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()
    data class NetworkError(val errorType: String, val message: String?) : ResultWrapper<Nothing>()
}
