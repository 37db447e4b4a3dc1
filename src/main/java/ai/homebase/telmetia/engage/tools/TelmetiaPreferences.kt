/*
 * Keeps three nullable strings, the API URL, the user id and the user token, in one app-private
 * SharedPreferences file and reads each one fresh on every get. Setters write with apply(), so the
 * disk write happens later, but a get on the same file right after a set already returns the new
 * value.
 */
package ai.homebase.telmetia.engage.tools

import android.content.Context
import android.content.SharedPreferences

/**
 * The Telmetia API address and user credentials, kept in the app's private preferences.
 */
class TelmetiaPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, so the getter then returns null, the same as if nothing had
     * ever been stored.
     */
    var apiUrl: String?
        get() = preferences.getString(KEY_API_URL, null)
        set(value) = preferences.edit().putString(KEY_API_URL, value).apply()

    var userId: String?
        get() = preferences.getString(KEY_USER_ID, null)
        set(value) = preferences.edit().putString(KEY_USER_ID, value).apply()

    var userToken: String?
        get() = preferences.getString(KEY_USER_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_USER_TOKEN, value).apply()

    /**
     * The file name and keys are the stored format: renaming any of them makes values already
     * saved on a device unreachable.
     */
    private companion object {
        const val PREFERENCES_NAME = "telmetia_preferences"
        const val KEY_API_URL = "api_url"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_TOKEN = "user_token"
    }
}
