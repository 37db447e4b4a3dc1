/*
 * Registers the signed-in user for Pusher Beams push notifications and removes that registration
 * again. Starting first wipes any stored Beams state, then links the device to the user id. The
 * token provider sends the user's API access token as a bearer header to a session-specific
 * endpoint. A successful link sets userPreferences.pushNotificationSetup, and failures are only
 * logged. Stopping halts the SDK and clears its state.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.model.apiAccessToken
import ai.homebase.essential.util.Logger

import android.content.Context

import com.google.firebase.FirebaseApp
import com.pusher.pushnotifications.BeamsCallback
import com.pusher.pushnotifications.PushNotifications
import com.pusher.pushnotifications.PusherCallbackError
import com.pusher.pushnotifications.auth.AuthData
import com.pusher.pushnotifications.auth.AuthDataGetter
import com.pusher.pushnotifications.auth.BeamsTokenProvider

import javax.inject.Inject

class PusherNotificationService @Inject constructor(
    private val context: Context,
    private val appManager: ApplicationManager,
    private val userPreferences: UserPreferences
) {

    fun startPusherNotifications() {
        // Locking on the instance keeps concurrent calls from interleaving the clearAllState,
        // start and setUserId steps.
        synchronized(this) {
            // Beams delivers messages through Firebase Cloud Messaging, so Firebase is initialised
            // before Beams starts.
            FirebaseApp.initializeApp(context.applicationContext)

            try {
                // Without a user or a session id, nothing is registered and the method returns
                // quietly.
                val user = appManager.user ?: return
                val userId = user.id
                var sessionId = user.sessionData?.sessionId ?: return
                val url = "https://api.vendor.example/api/notifications/token/session/$sessionId"

                val tokenProvider = BeamsTokenProvider(
                    url, object : AuthDataGetter {
                        // Beams calls this whenever it needs a token, so the access token is read
                        // at that moment.
                        override fun getAuthData(): AuthData {
                            return AuthData(
                                headers = hashMapOf(Pair("Authorization", "Bearer ${user.apiAccessToken}")), queryParams = HashMap()
                            )
                        }
                    })

                val instance = PushNotifications.start(context, "YOUR_BEAMS_INSTANCE_ID")
                // Clears any user and state left from an earlier registration before linking the
                // current user.
                instance.clearAllState()
                instance.start()
                // The result arrives asynchronously through this callback; the catch below only
                // sees exceptions thrown synchronously.
                instance.setUserId(userId, tokenProvider, object : BeamsCallback<Void, PusherCallbackError> {
                    override fun onSuccess(vararg values: Void) {
                        Logger.leaveBreadcrumb("User authenticated with Pusher Beams: $userId")
                        userPreferences.pushNotificationSetup = true
                    }

                    override fun onFailure(error: PusherCallbackError) {
                        Logger.leaveBreadcrumb("User failed to authenticate with Pusher Beams")
                        Logger.leaveBreadcrumb(error.message)
                    }
                })
            } catch (error: Exception) {
                val errorMsg = error.message
                Logger.leaveBreadcrumb(errorMsg)
                Logger.error(error)
            }
        }
    }

    fun stopPusherNotifications() {
        try {
            // Any IllegalStateException from these calls is ignored, so calling stop without a
            // running SDK does not throw.
            PushNotifications.stop()
            PushNotifications.clearAllState()
        } catch (error: IllegalStateException){
            // ignored
        }
    }
}
