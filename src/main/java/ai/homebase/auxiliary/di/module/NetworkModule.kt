package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IEndSession
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP clients and Retrofit instances of the app:
 * - "Login": no authorisation (sign-in, version, configuration);
 * - "Base": the user's access token, refreshed on a 401 by [Authenticator401V2];
 * - "AuthRefresh": the user's refresh token, used only to obtain a new access token;
 * - "Custom": the lock service, authorised with the Telmetia user, at the configured lock API URL.
 *
 * The server address of the first three is a setting: the JVM system property
 * [API_URL_PROPERTY] ("homebase.api.url"), by default [DEFAULT_API_URL].
 *
 * [sessionManager] is told to end the session when the tokens can no longer be refreshed.
 */
@Module
class NetworkModule(private val sessionManager: IEndSession) {

    @Provides
    @Named("Base")
    fun provideOkHttpClient(
        authenticator: Authenticator401V2,
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        authenticator.sessionManager = sessionManager
        return clientBuilder()
            .addInterceptor(authInterceptor)
            .authenticator(authenticator)
            .build()
    }

    @Provides
    @Named("AuthRefresh")
    fun provideRefreshOkHttpClient(
        authRefreshInterceptor: AuthRefreshInterceptor,
        authenticator: AuthenticatorHBRefresh
    ): OkHttpClient {
        authenticator.sessionManager = sessionManager
        return clientBuilder()
            .addInterceptor(authRefreshInterceptor)
            .authenticator(authenticator)
            .build()
    }

    companion object {
        const val API_URL_PROPERTY = "homebase.api.url"
        const val DEFAULT_API_URL = "http://localhost:8080/"
        private const val TIMEOUT_SECONDS = 30L

        /**
         * The API address from the system property, always ending in "/".
         */
        fun getBaseUrl(): String {
            val url = System.getProperty(API_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
                ?: DEFAULT_API_URL
            return if (url.endsWith("/")) url else "$url/"
        }

        private fun clientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Calls run on the IO scheduler: some callers (sign-in, the Access tab's device
                // lists) subscribe without subscribeOn, from the main thread.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()

        @Provides
        @Named("Login")
        fun provideLoginOkHttpClient(): OkHttpClient = clientBuilder().build()

        @Provides
        @Named("Custom")
        fun provideOkHttpClient(lockServiceAuthInterceptor: LockServiceAuthInterceptor): OkHttpClient =
            clientBuilder()
                .addInterceptor(lockServiceAuthInterceptor)
                .build()

        @Provides
        @Named("Base")
        fun providesRetrofit(@Named("Base") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit =
            retrofit(getBaseUrl(), okHttpClient, gson)

        @Provides
        @Named("AuthRefresh")
        fun providesRefreshRetrofit(@Named("AuthRefresh") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit =
            retrofit(getBaseUrl(), okHttpClient, gson)

        @Provides
        @Named("Login")
        fun providesLoginRetrofit(@Named("Login") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit =
            retrofit(getBaseUrl(), okHttpClient, gson)

        /**
         * Retrofit of the lock service at appConfiguration.telmetiaLockApiUrl. The configuration
         * may arrive after this is built, so each request is sent to the lock API URL configured
         * at that moment; until there is one, requests go to the API address.
         */
        @Provides
        @Named("Custom")
        fun provideLockServiceRetrofit(
            @Named("Custom") okHttpClient: OkHttpClient,
            @Named("Full") gson: Gson,
            applicationManager: ApplicationManager
        ): Retrofit {
            val baseUrl = lockApiUrl(applicationManager) ?: getBaseUrl().toHttpUrl()
            val client = okHttpClient.newBuilder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val current = lockApiUrl(applicationManager)
                    val url = request.url.toString()
                    val base = baseUrl.toString()
                    if (current != null && current != baseUrl && url.startsWith(base)) {
                        val rewritten = (current.toString() + url.removePrefix(base)).toHttpUrl()
                        chain.proceed(request.newBuilder().url(rewritten).build())
                    } else {
                        chain.proceed(request)
                    }
                }
                .build()
            return retrofit(baseUrl.toString(), client, gson)
        }

        private fun lockApiUrl(applicationManager: ApplicationManager): HttpUrl? {
            val url = applicationManager.appConfiguration?.telmetiaLockApiUrl ?: return null
            return (if (url.endsWith("/")) url else "$url/").toHttpUrlOrNull()
        }
    }
}
