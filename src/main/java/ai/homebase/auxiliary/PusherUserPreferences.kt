/*
 * Keeps a Pusher user id and token as string properties over a separate named preference store;
 * clear() empties that store.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.prefs.SharedPreferenceUtil

import android.content.Context

import javax.inject.Inject

class PusherUserPreferences @Inject constructor(
    context: Context,
) {
    private val preferences =
        SharedPreferenceUtil(context.applicationContext, "PUSHER_PREFERENCES_NAME")

    // Pusher-specific preferences
    var userId by preferences.string("userId")
    var token by preferences.string("token")

    fun clear() = preferences.clear()
}
