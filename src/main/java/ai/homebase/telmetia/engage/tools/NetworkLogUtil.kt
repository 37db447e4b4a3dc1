package ai.homebase.telmetia.engage.tools

import okhttp3.Request
import okhttp3.Response

/**
 * Debug logging of the Telmetia REST traffic. Bodies are not read, so the streams stay intact;
 * the Authorization header is masked.
 */
object NetworkLogUtil {

    fun logRequest(request: Request) {
        val headers = request.headers.joinToString(", ") { (name, value) ->
            if (name.equals("Authorization", ignoreCase = true)) "$name: ***" else "$name: $value"
        }
        Logger.debug("--> ${request.method} ${request.url} [$headers]")
    }

    fun logResponse(response: Response) {
        val took = response.receivedResponseAtMillis - response.sentRequestAtMillis
        Logger.debug("<-- ${response.code} ${response.message} ${response.request.url} (${took}ms)")
    }
}
