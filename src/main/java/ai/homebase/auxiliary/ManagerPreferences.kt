/*
 * Keeps manager settings, the installer unlock flag and the currently selected building id, as
 * properties delegated to a SharedPreferenceUtil built from the application context.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.prefs.SharedPreferenceUtil

import android.content.Context

import javax.inject.Inject

class ManagerPreferences @Inject constructor(
    context: Context,
) {
    /**
     * This is the same preference name that ResidentPreferences passes.
     */
    private val preferences =
        SharedPreferenceUtil(context.applicationContext, "USER_PREFERENCES_NAME")

    // Whether installer mode is unlocked
    var isInstaller by preferences.boolean("installer_unlocked")

    // Currently selected Building to manage
    var currentBuilding by preferences.int("current_building")

    fun clear() = preferences.clear()
}
