/*
 * Turns an RxJava stream of Retrofit responses into the success and failure callbacks of IResult,
 * which subclasses override to react. Each response passes through onNext: a non-null body fires
 * the no-argument, body and body-with-headers onSuccess overloads in that order, a null body on a
 * successful status sends an EmptyResponse, and an error body is parsed into an APIError for
 * onFailure. Exceptions on the stream reach onError instead, which reports them as an APIError
 * with code 600.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.essential.network.BaseResponse
import ai.homebase.essential.util.Logger
import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import io.reactivex.observers.DisposableObserver
import okhttp3.Headers
import retrofit2.Response

@Keep
open class CallbackWrapper<T : BaseResponse> : DisposableObserver<Response<T>>(), IResult<T> {

    companion object {
        val TAG = CallbackWrapper::class.simpleName
    }

    override fun onComplete() {
        Log.d(TAG, "onComplete")
    }

    override fun onNext(t: Response<T>) {
        t.body()?.let {
            onSuccess()
            onSuccess(it)
            val headers = t.headers()
            onSuccess(it, headers)
        } ?: run {
            if (t.isSuccessful) {
                onSuccess()
                // A successful status with no body, such as an empty reply, still reaches
                // onSuccess with an EmptyResponse cast to T.
                onSuccess(EmptyResponse() as T)
            }
        }

        // This check is separate from the body branch above. The error body is read once with
        // string(): for 401 the raw text becomes the message directly, while for other codes a
        // text starting with "[" is only left as a breadcrumb and no APIError reaches
        // onFailure(error).
        t.errorBody()?.let { responseBody ->
            onFailure()
            val code = t.code()
            if (code != 401) {
                val errorData = responseBody.string()
                if (errorData.startsWith("[")) {
                    Logger.leaveBreadcrumb(errorData)
                } else {
                    try {
                        // Gson maps the body onto APIError; if that yields null, the fallback uses
                        // the HTTP status message or, when it is empty, the raw body text.
                        // Malformed JSON throws and lands in the catch, which wraps the raw text
                        // with the status code.
                        Gson().fromJson(errorData, APIError::class.java)?.let {
                            it.setErrorResponse(responseBody)
                            onFailure(it)
                            Logger.error(it.message)
                        }
                            ?: APIError(code, t.message().ifEmpty { errorData }).let {
                                it.setErrorResponse(
                                    responseBody
                                )
                                onFailure(it)
                            }
                    } catch (exp: Exception) {
                        APIError(code, errorData).let {
                            it.setErrorResponse(responseBody)
                            onFailure(it)
                        }
                    }
                }
            } else {
                val errorMessage = responseBody.string()
                val apiError = APIError(401, errorMessage)
                apiError.setErrorResponse(responseBody)
                onFailure(apiError)
            }
        }

        Logger.debug(t.toString())
    }

    override fun onError(e: Throwable) {
        onFailure()
        // 600 is the code used for failures that arrive with no HTTP response, such as I/O or
        // conversion exceptions.
        onFailure(APIError(600, e.message))
        // An array-where-an-object-was-expected parse mismatch is logged only at debug level;
        // every other exception is logged as an error and its stack trace printed.
        if (e.message.toString().contains("Expected BEGIN_OBJECT but was BEGIN_ARRAY")) {
            Logger.debug(e)
        } else {
            Logger.error(e)
            e.printStackTrace()
        }
    }

    override fun onSuccess(body: T) {
        Logger.debug(body.toString())
    }

    override fun onFailure(error: APIError) {
        // When the error carries a response body only its message is left as a breadcrumb;
        // otherwise the whole APIError is serialised to JSON.
        Logger.leaveBreadcrumb(error.errorResponse?.let { error.message.toString() } ?: Gson().toJson(error, APIError::class.java))
    }

    override fun onFailure() {
    }

    override fun onSuccess() {
    }

    override fun onSuccess(body: T, headers: Headers) {
    }

}
