package ai.homebase.telmetia.engage.network

import okhttp3.Headers

/**
 * Interface describing all the various methods for handling rest responses
 * Used by [CallbackWrapper]
 */
interface IResult<T : BaseResponse> {
    /**
     * CallbackWrapper calls these in the order onSuccess(), onSuccess(body), onSuccess(body,
     * headers). On failure it calls onFailure(), then onFailure(error).
     */
    fun onSuccess(body: T)
    fun onSuccess()
    fun onSuccess(body: T, headers: Headers)
    fun onFailure(error: APIError)
    fun onFailure()
}
