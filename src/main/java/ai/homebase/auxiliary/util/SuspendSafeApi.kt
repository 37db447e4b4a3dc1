/*
 * Runs a suspending API call on the given dispatcher and returns its outcome as a ResultWrapper
 * instead of throwing. A returned value becomes Success, an IOException becomes NetworkError, an
 * HttpException becomes GenericError with its status code and parsed error body, and any other
 * throwable becomes GenericError with no details.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.util.APIError.Error
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(throwable.code(), convertErrorBody(throwable))
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }
}

private fun convertErrorBody(throwable: HttpException): Error? {
    return try {
        throwable.response()?.errorBody()?.source()?.let {
            Moshi.Builder().build().adapter(Error::class.java).fromJson(it)
        }
    } catch (exception: Exception) {
        null
    }
}
