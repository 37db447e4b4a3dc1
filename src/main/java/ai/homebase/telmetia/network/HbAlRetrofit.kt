/*
 * Builds a Retrofit for the config's hostUrl with Gson conversion. Its OkHttp client has 15-second
 * connect, read and write timeouts and logs each request and response through NetworkLogUtil.
 * Every getRetrofit call builds a new client and a new Retrofit.
 */
package ai.homebase.telmetia.network

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.engage.tools.NetworkLogUtil

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the open lock endpoints (no Authorization header), at the config's host URL.
 */
object HbAlRetrofit {

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when hostUrl is malformed or its
     * path does not end in "/".
     */
    fun getRetrofit(restClientConfig: RestClientConfig): Retrofit {
        return Retrofit.Builder()
            .baseUrl(restClientConfig.hostUrl)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // The request is logged before proceed, so a call that fails in transport is still
                // logged. Its exception propagates without a response line.
                NetworkLogUtil.logRequest(request)
                chain.proceed(request).also { NetworkLogUtil.logResponse(it) }
            })
            .build()
    }
}
