/*
 * Builds Retrofit instances that all share one OkHttp client, created once when the object
 * initializes. Every request passes through two interceptors that report to a single
 * NetworkLogService: one logs the outgoing request and one logs the response after the call
 * returns. Each Retrofit also gets its own Gson with a Boolean adapter, a fixed date pattern and
 * lenient parsing.
 */
package ai.homebase.installer.network

import ai.homebase.auxiliary.services.NetworkLogService
import ai.homebase.essential.network.BooleanAsIntTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object TelmetiaRetroService {
    /**
     * Assigned in init, so every Retrofit from getRetrofit reuses the same timeouts and
     * interceptors.
     */
    private val okhttp: OkHttpClient
    private var logService: NetworkLogService = NetworkLogService()

    init {
        okhttp = provideOkHttpClient()
    }

    /**
     * A fresh Gson and Retrofit are built on each call. Rx calls subscribe on a new thread each,
     * so callers must switch threads themselves before touching the UI.
     */
    fun getRetrofit(url: String): Retrofit {

        val gson = provideGson()

        return Retrofit.Builder()
            .baseUrl(url)
            .client(okhttp)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun provideGson(): Gson {
        // Dates parse only in the form 2024-01-31 14:05:00, and lenient mode accepts loosely
        // formed JSON.
        return GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanAsIntTypeAdapter())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()
    }

    private fun provideBaseOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .addInterceptor(provideResultInterceptor())
    }

    private fun provideOkHttpClient(): OkHttpClient {
        // Interceptors run in the order added, so the result interceptor is outermost: it sees the
        // response after the logging interceptor has already logged the request.
        return provideBaseOkHttpClient().addInterceptor(provideLoggingInterceptor()).build()
    }

    private fun provideLoggingInterceptor(): Interceptor {
        return Interceptor { chain ->
            val req = chain.request()

            logService.logRequest(req)

            // Passing the request on is what performs the call; the response is returned
            // unchanged.
            chain.proceed(req)
        }
    }

    private fun provideResultInterceptor(): Interceptor {
        return Interceptor { chain ->
            val req = chain.request()
            val response = chain.proceed(req)
            // Logging runs only after a response arrives, so a failed call throws before this line
            // and nothing is logged.
            logService.logResponse(response)

            response
        }
    }
}
