/*
 * Builds Retrofit clients for the REST API. Each getRetrofit call builds an OkHttp client with
 * 15-second timeouts and three interceptors. It adds an RxJava2 adapter that subscribes on new
 * threads, and converters that try NullOnEmptyConverterFactory before lenient Gson. Service
 * interfaces get instances through a companion that extends this class. debugUrl overrides the
 * host for the next build only and is then cleared.
 */
package ai.homebase.telmetia.engage.network

import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.tools.NetworkLogUtil

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class TelmetiaRetrofitService {
    companion object {
        /**
         * Shared companion state: when set, it replaces restClient.hostUrl for the next
         * getRetrofit call only. Set it just before the call that should use it.
         */
        var debugUrl: String? = null
        fun getRetrofit(restClient: RestClientData): Retrofit {
            val url = debugUrl ?: restClient.hostUrl
            return Retrofit.Builder()
                .baseUrl(url)
                .client(provideOkHttpClient(restClient))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
                .also {
                    // the debug url only applies to a single retrofit instance
                    debugUrl = null
                }
        }

        private fun provideOkHttpClient(restClient: RestClientData): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(provideResultInterceptor())
                .addInterceptor(provideAuthInterceptor(restClient))
                .addInterceptor(provideLoggingInterceptor())
                .build()
        }

        private fun provideAuthInterceptor(restClient: RestClientData) = Interceptor { chain ->
            val builder = chain.request().newBuilder()
            // The header is the Base64 of a JSON object with userId and token, such as
            // {"userId":"u1","token":"t1"}. NO_WRAP keeps the value free of line breaks, so it
            // stays one header line.
            val auth = UserAuthHeader(restClient.userId, restClient.token)
            val json = Gson().toJson(auth)
            builder.addHeader("Authorization", Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
            return@Interceptor chain.proceed(builder.build())
        }

        private fun provideLoggingInterceptor() = Interceptor { chain ->
            val request = chain.request()
            NetworkLogUtil.logRequest(request)
            chain.proceed(request)
        }

        private fun provideResultInterceptor() = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            NetworkLogUtil.logResponse(response)
            response
        }
    }

    /**
     * holds together user id and token
     */
    class UserAuthHeader(
        @SerializedName("userId")
        val userId: String,

        @SerializedName("token")
        val token: String
    )
}
