/*
 * Call outcome: a success value, an error with optional code and API error, or a network failure.
 */
package ai.homebase.auxiliary.util

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T): ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: APIError.Error? = null):
        ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
