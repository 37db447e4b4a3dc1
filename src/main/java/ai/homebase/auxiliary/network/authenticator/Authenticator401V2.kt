package ai.homebase.auxiliary.network.authenticator

import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.services.NetworkLogService
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.model.apiAccessToken
import ai.homebase.essential.util.Logger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 *  A piece of OkHttp infrastructure that handles a 401 response from a network call. It refreshes the
 *  access token and retries the request, or logs out the user when there is no session.
 */
class Authenticator401V2 @Inject constructor(
    private val logService: NetworkLogService,
    private val appManager: ApplicationManager,
    @Named("AuthRefresh") private val loginService: LoginService
) :
    Authenticator {
    /**
     * Must be assigned before the first 401 arrives; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: IEndSession

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serialises concurrent 401s so only one refresh runs; callers that wait then see the new
        // token and skip refreshing.
        synchronized(this) {
            logService.logResponse(response)

            // Returning null tells OkHttp not to retry, so the 401 goes back to the caller.
            if (!isRequestWithAccessToken(response)) {
                return null
            }

            val user = appManager.user
            if (user == null) {
                sessionManager.doLogout()
                return null
            }
            val sessionData = user.sessionData
            if (sessionData == null) {
                sessionManager.doLogout()
                return null
            }

            var accessToken = user.apiAccessToken
            // Strips the prefix that newRequestWithAccessToken adds, so tokens compare by value.
            val requestToken = response.request.headers["Authorization"]?.removePrefix("Bearer ")
            // Only refresh when the failed request used the current token
            if (requestToken == accessToken) {
                val refreshedTokenResponse = runBlocking {
                    loginService.postUserAuthenticateRefresh()
                }

                // With no body, the request is not retried and the 401 goes back to the caller.
                val refreshToken = refreshedTokenResponse.body() ?: return null
                if (refreshToken != null) {
                    Logger.leaveBreadcrumb("Updating auth token..")
                    accessToken = refreshToken.token
                    sessionData.accessToken = refreshToken
                    user.sessionData = sessionData
                    appManager.user = user
                }
            }

            return newRequestWithAccessToken(response.request, accessToken)
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request.headers["Authorization"]
        return (header != null) && header.startsWith("Bearer")
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String?): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}
