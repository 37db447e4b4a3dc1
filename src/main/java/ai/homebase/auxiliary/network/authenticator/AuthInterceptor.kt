/*
 * Adds the session user's API access token as a Bearer Authorization header to each outgoing
 * OkHttp request, read from ApplicationManager per request; without a user or non-empty token the
 * request proceeds unchanged and only an error is logged.
 */
package ai.homebase.auxiliary.network.authenticator

import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.essential.model.User
import ai.homebase.essential.model.apiAccessToken
import ai.homebase.essential.util.Logger
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simply adds the Authentication header of a [User] saved to the session.
 */
@PerActivity
class AuthInterceptor @Inject constructor(
    val appManager: ApplicationManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = appManager.user?.apiAccessToken
        val request = chain.request()
        val builder = request.newBuilder()
        if (token != null && token.isNotEmpty()) {
            // addHeader appends rather than replaces, so any Authorization header already on the
            // request stays as well.
            builder.addHeader("Authorization", "Bearer $token")
        } else {
            Logger.error("Token was null/empty")
        }
        return chain.proceed(builder.build())
    }
}
