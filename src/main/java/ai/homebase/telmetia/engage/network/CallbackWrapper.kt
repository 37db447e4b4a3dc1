/*
 * Turns each Retrofit Response from an RxJava stream into IResult callbacks. Success hooks fire
 * when there is a body or a successful status. Failure hooks get an APIError built from the error
 * body, and stream errors are reported as an APIError with code 600. Subclasses override only the
 * hooks they need; the defaults here only log or leave breadcrumbs. The file also adds Gson-based
 * toJson and fromJson extensions.
 */
package ai.homebase.telmetia.engage.network

import ai.homebase.telmetia.engage.tools.Logger

import android.util.Log

import com.google.gson.Gson

import io.reactivex.observers.DisposableObserver

import okhttp3.Headers

import retrofit2.Response

/**
 * Custom observer object for rest responses
 */
open class CallbackWrapper<T : BaseResponse> : DisposableObserver<Response<T>>(), IResult<T> {
    companion object {
        val TAG = CallbackWrapper::class.simpleName
    }

    /**
     * A body fires all three onSuccess overloads, no-arg first. A successful response without a
     * body, such as a 204, fires only the no-arg one. Error handling below runs separately, after
     * this.
     */
    override fun onNext(t: Response<T>) {
        t.body()?.let {
            onSuccess()
            onSuccess(it) // calls child override
            onSuccess(it, t.headers())
        } ?: if (t.isSuccessful) {
            onSuccess()
        } else {}
        // The no-arg onFailure runs for every error body, before any status-specific APIError is
        // built.
        t.errorBody()?.let {
            onFailure()
            when (t.code()) {
                401 -> {
                    val error = it.string()
                    onFailure(APIError(t.code(), error).also { apiError ->
                        apiError.errorResponse = it
                    })
                }
                else -> {
                    val error = it.string()
                    // Error text starting with "[" is only left as a breadcrumb, and
                    // onFailure(APIError) is not called for it.
                    if (error.startsWith("[")) {
                        Logger.leaveBreadcrumb(error)
                    } else {
                        try {
                            // Gson returns null for empty text, which goes to the run block; that
                            // block prefers the HTTP status message over the raw text.
                            val obj = Gson().fromJson(error, APIError::class.java)
                            obj?.apply {
                                this.errorResponse = it
                                onFailure(this)
                                Logger.error(this.message)
                            } ?: run {
                                val message = t.message().ifEmpty { error }
                                val apiError = APIError(t.code(), message)
                                apiError.errorResponse = it
                                onFailure(apiError)
                            }
                        } catch (e: Exception) {
                            val apiError = APIError(t.code(), error)
                            apiError.errorResponse = it
                            onFailure(apiError)
                        }
                    }
                    Unit
                }
            }
        }
        Logger.debug(t.toString())
    }

    override fun onSuccess(body: T) = Logger.debug(body.toString())

    override fun onSuccess() {
        //DO NOTHING HERE
    }

    override fun onSuccess(body: T, headers: Headers) {
        //DO NOTHING HERE
    }

    override fun onError(e: Throwable) {
        onFailure()
        // Errors raised by the stream itself, rather than by HTTP statuses, are reported with code
        // 600.
        onFailure(APIError(600, e.message))
        val msg = e.message
        if (msg?.contains("Expected BEGIN_OBJECT but was BEGIN_ARRAY") == true) Logger.debug(e)
        else {
            Logger.error(e)
            e.printStackTrace()
        }
    }

    override fun onFailure() {
        //DO NOTHING HERE
    }

    override fun onFailure(error: APIError) {
        // When the error carries a response body, the breadcrumb holds only its message; otherwise
        // it holds the whole error as JSON.
        Logger.leaveBreadcrumb(error.let { apiError ->
            apiError.errorResponse?.let { apiError.message.toString() } ?: apiError.toJson()
        })
    }

    override fun onComplete() {
        Log.d(TAG, "onComplete")
    }
}

/**
 * Serializes any object to a json string
 */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * Deserializes a json string into an object of type [T]
 */
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)
