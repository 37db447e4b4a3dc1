package ai.homebase.app.manager.util

import android.content.Context

/**
 * Wrapper around SharedPreferences that stores the Pusher user id and token.
 */
class PusherUserPreferences(context: Context) {

    /**
     * A separate file from the admin one, so clearing either leaves the other intact.
     */
    private val preferences = SharedPreferencesExtension(context.applicationContext, PUSHER_PREFERENCES_NAME)

    /**
     * Both read null until written.
     */
    var userId by preferences.string("userId")
    var token by preferences.string("token")


    fun clear() {
        preferences.clear()
    }

}
