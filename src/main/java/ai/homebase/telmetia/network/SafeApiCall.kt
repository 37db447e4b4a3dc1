/*
 * Runs a suspending request on the given dispatcher and folds its outcome into a ResultWrapper:
 * the value on success, a NetworkError for I/O failures, or a GenericError with the HTTP status
 * and raw response.
 */
package ai.homebase.telmetia.network

import ai.homebase.telmetia.network.model.ErrorResponse

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // Any other throwable, which has no status or response, becomes GenericError(null,
            // null).
            when (throwable) {
                is IOException -> convertNetworkError(throwable)
                is HttpException -> {
                    val code = throwable.code()
                    val errorResponse = convertErrorBody(throwable)
                    ResultWrapper.GenericError(
                        code,
                        errorResponse
                    )
                }
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }
}

private fun convertErrorBody(
    throwable: HttpException): ErrorResponse? {
    // With no raw Retrofit response there is nothing to wrap, so the error body stays null.
    val response = throwable.response() ?: return null
    return ErrorResponse(response)
}

private fun convertNetworkError(throwable: Throwable): ResultWrapper.NetworkError {
    // For example, a SocketTimeoutException is reported by its simple class name.
    val errorType = throwable::class.java.simpleName

    return ResultWrapper.NetworkError(errorType, throwable.message)
}
