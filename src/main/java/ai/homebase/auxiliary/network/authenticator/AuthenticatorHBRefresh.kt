package ai.homebase.auxiliary.network.authenticator

import ai.homebase.essential.interfaces.IEndSession
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 *  Handles a 401 response on the auth refresh client by ending the session.
 */
class AuthenticatorHBRefresh @Inject constructor() : Authenticator {

    lateinit var sessionManager: IEndSession

    override fun authenticate(route: Route?, response: Response): Request? {
        // Every 401 on this client ends the session; returning null means no retry is attempted.
        sessionManager.doLogout()
        return null
    }
}
