package ai.homebase.essential.interfaces

/**
 * Implemented by what hosts a signed-in session (activities, the widget). The network layer calls
 * [doLogout] when the session can no longer be refreshed; [ai.homebase.essential.di.ApplicationManager.logout]
 * calls [onLogoutComplete] once the session is cleared.
 */
interface IEndSession {
    fun doLogout()

    fun onLogoutComplete()

    fun clearBackStack() {}
}
