package ai.homebase.auxiliary.util

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

/**
 * An error reported by the API ({"code": .., "message": ..}) or made up by the client (code 600
 * for transport and parse failures). The raw error body is kept aside and never serialised.
 */
class APIError(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null
) {
    @Transient
    private var response: ResponseBody? = null

    val errorResponse: ResponseBody?
        get() = response

    fun setErrorResponse(responseBody: ResponseBody?) {
        response = responseBody
    }

    /**
     * The error object of a failed suspend call.
     */
    data class Error(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
