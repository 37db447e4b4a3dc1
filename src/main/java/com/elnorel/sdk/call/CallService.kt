/*
 * Logs the result of a Retrofit call that sends an XmppBody, tagging each HTTP response with the
 * body's panel id and printing the error body when the status is not successful. When the
 * notification type is elnorel_is_active_notification, it then calls updateActiveNotification with
 * null.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.XmppBody
import com.elnorel.sdk.core.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CallService {


    class XmppBodyCallback(
            private val tag: String,
            private val body: XmppBody,
            private val notificationType: NotificationType2) : Callback<Void> {

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            Log.e(tag, "onFailure:", t)
        }

        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            Log.i(tag, "onResponse status code:", response.code(), ", panel: ${body.panelId}")
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                Log.i(tag, "onResponse error: ${errorBody?.string()}")
            }
            // Reached on every HTTP response, successful or not, but not from onFailure, so a
            // transport error never makes this call.
            if (notificationType == NotificationType2.elnorel_is_active_notification) {
                updateActiveNotification(null)
            }
        }
    }

}
