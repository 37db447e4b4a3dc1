package ai.homebase.auxiliary.network.authenticator

import ai.homebase.telmetia.engage.network.TelmetiaRetrofitService
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.essential.util.Logger
import android.util.Base64
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Authentication header for lock service requests. Lock-related requests use an
 * [TelmetiaUser]'s id and access token, encoded as Base64 JSON.
 */
@PerActivity
class LockServiceAuthInterceptor @Inject constructor(
    val appManager: ApplicationManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val telmetiaUser: TelmetiaUser? = appManager.user?.typedUser?.telmetiaUser
        val request = chain.request()
        val builder = request.newBuilder()
        if (telmetiaUser != null) {
            // The header is Base64 of JSON holding the user id and access token, with no Bearer
            // prefix.
            val postBody = Gson().toJson(
                TelmetiaRetrofitService.UserAuthHeader(
                    telmetiaUser.id,
                    telmetiaUser.accessToken.accessToken
                )
            )
            val authMessageBytes = postBody.toByteArray(charset = Charsets.UTF_8)
            // NO_WRAP keeps the value on one line, since a line break is not allowed inside an
            // HTTP header value.
            val authHeader = Base64.encodeToString(authMessageBytes, Base64.NO_WRAP)
            builder.addHeader("Authorization", authHeader)
        } else {
            // Reached when the session has no TelmetiaUser; the request still proceeds without an
            // Authorization header.
            Logger.error("Token was null/empty")
        }
        return chain.proceed(builder.build())
    }
}
