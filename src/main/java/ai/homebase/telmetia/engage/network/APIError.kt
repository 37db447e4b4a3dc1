package ai.homebase.telmetia.engage.network

import okhttp3.ResponseBody

/**
 * An error answer of the Telmetia API: the HTTP status (600 for a transport or parsing failure)
 * and its message. errorResponse keeps the raw body; it is not serialized.
 */
data class APIError(
    val code: Int = 0,
    val message: String? = null,
) {
    @Transient
    var errorResponse: ResponseBody? = null
}
