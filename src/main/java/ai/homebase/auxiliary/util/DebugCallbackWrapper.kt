/*
 * An RxJava observer of Retrofit responses that splits each response into callbacks: a body goes
 * to both onSuccess overloads, an error body goes to onFailure with the response code, and every
 * response is logged. The defaults only log, and subclasses override the callbacks they need.
 */
package ai.homebase.auxiliary.util

import ai.homebase.essential.util.Logger
import android.util.Log
import io.reactivex.observers.DisposableObserver
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response

abstract class DebugCallbackWrapper<T : ResponseBody> : DisposableObserver<Response<T>>(), IDebugResult<T> {

    override fun onComplete() {
        Log.d(TAG, "onComplete")
    }

    override fun onNext(t: Response<T>) {
        val body = t.body()
        val headers = t.headers()
        body?.let { onSuccess(it) }
        body?.let { onSuccess(it, t.headers()) }
        t.errorBody()?.let { onFailure(it, t.code()) }
        Logger.error("" + t)
    }

    override fun onError(e: Throwable) {
        Log.e(TAG, e.message ?: "")
    }

    override fun onSuccess(body: T) {
        Logger.debug(body.toString())
    }

    override fun onSuccess(body: T, headers: Headers) {
    }

    override fun onFailure(errorBody: ResponseBody, code: Int) {
        // string() consumes the error body stream, so an override that reads the body itself
        // should not also call this.
        Logger.debug(errorBody.string())
    }

    companion object {
        val TAG = CallbackWrapper::class.simpleName
    }
}
