/*
 * Sends a device commissioning request as a JSON HTTP POST on a new background thread and reports
 * the outcome through onCommissionResponse. commissionDevice builds the body from the device id
 * and capture bytes, opens the connection through the overridable openConnection, then reads
 * either the success body or the error body. Each path invokes the callback with either a
 * non-blank response text or an exception.
 */
package com.telmetia.classichub

import android.util.Base64
import com.telmetia.altranslation.toJson
import com.telmetia.logging.AlLog
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

open class AlClassicHub {

    companion object {
        private const val commissionUrl =
            "https://api.hub-service.example/swordfish/mapp/Commission?v=2"
        private const val jsonContentType = "application/json"
        private const val encodeFlags = android.util.Base64.NO_WRAP
    }

    /**
     * Invoked on the worker thread rather than the caller's thread, with the body and null on
     * success, or null and an exception on failure.
     */
    var onCommissionResponse: ((String?, Throwable?) -> Unit)? = null

    /**
     * Subclasses can override this to return a different connection for the commission URL.
     */
    protected open fun openConnection(url: String): HttpURLConnection {
        return URL(url).openConnection() as HttpURLConnection
    }

    fun commissionDevice(bearerToken: String, duid: String, captureResponse: ByteArray) {
        Thread {
            try {
                // The first 16 capture bytes become serialNumber and the rest become payload, so a
                // 48-byte capture gives a 16-byte serial and a 32-byte payload, each
                // Base64-encoded without line breaks.
                val json = mapOf(
                    "duid" to android.util.Base64.encodeToString(duid.toByteArray(), encodeFlags),
                    "payload" to android.util.Base64.encodeToString(
                        captureResponse.drop(16).toByteArray(),
                        encodeFlags
                    ),
                    "zone" to "0000",
                    "serialNumber" to android.util.Base64.encodeToString(
                        captureResponse.take(16).toByteArray(),
                        encodeFlags
                    ),
                ).toJson()
                val conn = openConnection(commissionUrl)
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.doInput = true
                conn.setRequestProperty("Authorization", "Bearer $bearerToken")
                conn.setRequestProperty("Content-Type", jsonContentType)
                conn.setRequestProperty("Accept", jsonContentType)
                conn.setRequestProperty("User-Agent", "")
                val writer = OutputStreamWriter(conn.outputStream)
                writer.write(json)
                writer.flush()
                AlLog.d("Commission API response code: ${conn.responseCode}")
                var error = "Commissioning could not be completed"
                // Only code 200 counts as success. Any other code copies the error body into the
                // message and leaves response empty. A 200 with a blank body also takes the
                // failure branch, with the generic message.
                val response = if (conn.responseCode == 200) {
                    conn.inputStream.bufferedReader().use {
                        it.readText()
                    }
                } else {
                    conn.errorStream.bufferedReader().use { it.readText() }.also {
                        error = "Commissioning error: $it"
                    }
                    ""
                }
                if (response.isNotBlank()) {
                    onCommissionResponse?.invoke(response, null)
                } else {
                    AlLog.d(error)
                    onCommissionResponse?.invoke(null, Exception(error))
                }
                conn.disconnect()
            } catch (e: Exception) {
                AlLog.e(e)
                onCommissionResponse?.invoke(null, e)
            }
        }.start()
    }
}
