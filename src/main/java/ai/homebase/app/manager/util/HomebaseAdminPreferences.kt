package ai.homebase.app.manager.util

import android.content.Context

/**
 * Wrapper around SharedPreferences that stores the admin's sign-in state and details.
 */
class HomebaseAdminPreferences(context: Context) {

    /**
     * The application context keeps this object from holding an Activity alive.
     */
    private val preferences = SharedPreferencesExtension(context.applicationContext, ADMIN_PREFERENCES_NAME)

    /**
     * Reads false until written.
     */
    var isSignedIn by preferences.boolean("signed_in")
    var admin by preferences.string("admin")


    /**
     * Removes every key in the admin file.
     */
    fun clear() {
        preferences.clear()
    }

}
