package ai.homebase.auxiliary.util

import okhttp3.Headers
import okhttp3.ResponseBody

/**
 * Callbacks of [DebugCallbackWrapper], for calls whose body is read raw.
 */
interface IDebugResult<T : ResponseBody> {
    fun onSuccess(body: T)

    fun onSuccess(body: T, headers: Headers)

    fun onFailure(errorBody: ResponseBody, code: Int)
}
