package ai.homebase.auxiliary.services

import ai.homebase.essential.util.Logger
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response

/**
 * Leaves a breadcrumb for HTTP requests and responses (method, URL, status; no bodies or headers,
 * so no tokens end up in the log).
 */
class NetworkLogService @Inject constructor() {

    fun logRequest(request: Request) {
        Logger.leaveBreadcrumb("--> ${request.method} ${request.url}")
    }

    fun logResponse(response: Response) {
        Logger.leaveBreadcrumb("<-- ${response.code} ${response.request.method} ${response.request.url}")
    }
}
