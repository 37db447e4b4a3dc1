/*
 * Sends the session user's API refresh token, not the access token, as a Bearer Authorization
 * header on each outgoing OkHttp request, read from ApplicationManager every time; with no token
 * the request proceeds without it and an error is logged.
 */
package ai.homebase.auxiliary.network.authenticator

import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.essential.model.User
import ai.homebase.essential.model.apiRefreshToken
import ai.homebase.essential.util.Logger
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simply adds the Authentication header with the refresh token of a [User] saved to the session.
 */
@PerActivity
class AuthRefreshInterceptor @Inject constructor(
    val appManager: ApplicationManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null user ends the safe call chain, so the token is null and the else branch runs.
        val token = appManager.user?.apiRefreshToken
        val request = chain.request()
        val builder = request.newBuilder()
        if (token != null && token.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        } else {
            Logger.error("Token was null/empty")
        }
        return chain.proceed(builder.build())
    }
}
