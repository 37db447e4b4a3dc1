// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): the calls to the vendor's access cloud, over
// HTTP at the address that the system property telmetia.access.url names (by default http://localhost:8080/access/).
// A phone enrolls with the id token of a mobile access grant, then pulls its access rights and their payloads.
package com.telmetia.accesssdk.actions

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telmetia.accesssdk.exceptions.AlCloudUnavailableException
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.listeners.IAlListener
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

internal object AlCloud {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val gson = Gson()

    /** The phone's id with the access cloud, once it is enrolled. */
    @Volatile
    var deviceId: String? = null

    /**
     * Sends [body] as JSON to [path] (a GET without one), off the main thread; [listener] gets, on the
     * main thread as the SDK's callbacks come, the answer read as [type] (after [received] has seen it),
     * or the cloud's refusal or its absence.
     */
    fun <T> call(path: String, body: Any?, type: Class<T>, listener: IAlListener<T>?, received: (T) -> Unit = {}) {
        thread {
            val result = try {
                val connection = URL(System.getProperty("telmetia.access.url", "http://localhost:8080/access/") + path)
                    .openConnection() as HttpURLConnection
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
                }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    val refusal = connection.errorStream?.reader()?.readText().orEmpty()
                    throw AlException(runCatching { JsonParser.parseString(refusal).asJsonObject["message"].asString }.getOrDefault(refusal))
                }
                Result.success(gson.fromJson(connection.inputStream.reader(), type).also(received))
            } catch (e: IOException) {
                Result.failure(AlCloudUnavailableException("$path: no access cloud is reachable"))
            } catch (e: AlException) {
                Result.failure(e)
            }
            handler.post { result.fold({ listener?.onSuccess(it) }, { listener?.onError(it) }) }
        }
    }
}
