package ai.homebase.essential.prefs

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject

/**
 * The user's own settings and the stored user, kept in the "USER_PREFERENCES_NAME" file, which
 * ManagerPreferences and ResidentPreferences share (so current_building is one value for all).
 * Subclasses add their keys through [preferences].
 */
open class SimpleUserPreferences @Inject constructor(context: Context) {

    protected val preferences = SharedPreferenceUtil(context.applicationContext, "USER_PREFERENCES_NAME")

    /** Vibration on taps; on until the user turns it off. */
    var hapticEnabled by preferences.boolean("haptic_enabled", true)

    /** One of AppCompatDelegate's MODE_NIGHT_ values. */
    var darkMode by preferences.int("dark_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** The signed-in user as JSON. */
    var user by preferences.string("user")

    /** The user as first stored on this device, as JSON. */
    var baseUser by preferences.string("base_user")

    fun clear() = preferences.clear()
}
