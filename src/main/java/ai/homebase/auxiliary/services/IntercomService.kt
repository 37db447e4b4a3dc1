/*
 * Wraps the Intercom SDK for user identity, push messages and the messenger screen. The `init`
 * method passes the API key and app id to `Intercom.initialize`, and the other calls assume it has
 * already run. The `setupUser` method resets the session and then registers either an anonymous or
 * an identified user. The push helpers create a new `IntercomPushClient` on each call and pass it
 * the message's data map.
 */
package ai.homebase.auxiliary.services

import ai.homebase.essential.model.User
import ai.homebase.essential.util.Logger
import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject

class IntercomService @Inject constructor() {

  fun init(application: Application, apiKey: String, appId: String) =
    Intercom.initialize(application, apiKey, appId)

  fun setupUser(user: User?) {
    // Logging out first means an identity from an earlier session never carries into the new
    // registration.
    Intercom.client().logout()
    if (user == null) {
      Intercom.client().registerUnidentifiedUser()
    } else {
      val intercomUserIdentifier = user.typedUser.intercomUserIdentifier
      // If a signed-in user has no Intercom identifier, breadcrumbs and an error are logged and
      // the session stays anonymous instead of failing.
      if (intercomUserIdentifier == null) {
        Logger.leaveBreadcrumb("User Type: Tenant")
        user.userId.apply { Logger.leaveBreadcrumb("User Role Id: $this") }
        Logger.error(Exception("User role did not return valid intercom user identifier"))
        Intercom.client().registerUnidentifiedUser()
        return
      }
      val registration = Registration.create().withUserId(intercomUserIdentifier)
      Intercom.client().logout()
      Intercom.client().registerIdentifiedUser(registration)
    }
  }

  fun sendToken(application: Application, token: String) =
    IntercomPushClient().sendTokenToIntercom(application, token)

  fun isIntercomPushMessage(message: RemoteMessage): Boolean =
    IntercomPushClient().isIntercomPush(message.data)

  fun handleIntercomPushMessage(application: Application, message: RemoteMessage) =
    IntercomPushClient().handlePush(application, message.data)

  fun displayMessenger() = Intercom.client().displayMessenger()

  fun displayMessenger(message: String) = Intercom.client().displayMessageComposer(message)
}
