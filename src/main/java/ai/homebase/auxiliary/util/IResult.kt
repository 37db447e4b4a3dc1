package ai.homebase.auxiliary.util

import ai.homebase.essential.network.BaseResponse
import okhttp3.Headers

/**
 * Callbacks for API calls whose response types extend BaseResponse.
 */
interface IResult<T : BaseResponse> {

    /**
     * Callback method for successful response
     *
     * @param body Response body
     */
    fun onSuccess(body: T)

    /**
     * Callback method for successful response without a response body
     */
    fun onSuccess()

    /**
     * Success callback that also receives the response headers.
     */
    fun onSuccess(body: T, headers: Headers)

    /**
     * Callback method for error response
     *
     * @param error Service API error
     */
    fun onFailure(error: APIError)


    /**
     * Callback method for error response
     */
    fun onFailure()

}
