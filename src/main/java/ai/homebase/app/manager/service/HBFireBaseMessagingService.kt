/*
 * Receives Firebase Cloud Messaging callbacks. Each new registration token is forwarded to
 * Intercom and cached in private shared preferences. Each incoming message is either passed to
 * Intercom's handler or logged and shown as a toast. The companion reads the cached token and can
 * resync it from FirebaseInstanceId, writing to the same preference key that the service writes.
 */
package ai.homebase.app.manager.service

import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.essential.util.Logger

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class HBFireBaseMessagingService: FirebaseMessagingService() {

    private val intercomService = IntercomService()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        intercomService.sendToken(application, token)
        getSharedPreferences(FCM_PREFS, Context.MODE_PRIVATE).edit()
            .putString(FCM_TOKEN, token).apply()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (intercomService.isIntercomPushMessage(remoteMessage)) {
            intercomService.handleIntercomPushMessage(application, remoteMessage)
        } else {
            Logger.debug("Push Notification :: $remoteMessage")
            val toast = Runnable { Toast.makeText(application, remoteMessage.toString(), Toast.LENGTH_SHORT).show() }
            // Toasts need a Looper thread, and messaging callbacks may run off the main thread.
            // The toast is therefore posted to the main looper unless the code is already running
            // there.
            if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
        }
        super.onMessageReceived(remoteMessage)
    }

    companion object {
        /**
         * Returns the cached token, or the literal "empty" when no token is stored. The non-null
         * default is what keeps the !! from firing on a missing key.
         */
        fun getToken(context: Context): String {
            return context.getSharedPreferences(FCM_PREFS, Context.MODE_PRIVATE).getString(
                FCM_TOKEN, "empty")!!
        }

        @Suppress("unused")
        fun updateTokenRecords(application: Application) {
            // No token has been generated yet, so there is nothing to send.
            val token = FirebaseInstanceId.getInstance().token ?: return

            // Send the current token to Intercom
            IntercomService().sendToken(application, token)

            // Update local cache with token
            application.getSharedPreferences(FCM_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(FCM_TOKEN, token).apply()
        }
    }
}
