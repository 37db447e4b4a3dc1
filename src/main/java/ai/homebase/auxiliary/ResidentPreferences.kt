/*
 * Persists resident settings. The building is a plain string, while the lock order and the climate
 * shortcuts are written as JSON through GsonPreferenceDelegate, and reading them gives null when
 * no JSON is stored.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.prefs.SharedPreferenceUtil

import android.content.Context

import javax.inject.Inject

/**
 * Locally stored resident preferences, such as the custom lock order and the climate shortcuts.
 */
class ResidentPreferences @Inject constructor(
    context: Context,
) {
    /**
     * This is the same preference name that ManagerPreferences uses.
     */
    private val preferences =
        SharedPreferenceUtil(context.applicationContext, "USER_PREFERENCES_NAME")

    var building by preferences.string("building")

    var lockOrder by GsonPreferenceDelegate(
        util = preferences,
        key = "custom_lock_order",
        clazz = ObjectPriority::class.java,
    )

    /**
     * Each read parses a new object, so setting a field such as home on the result is not saved
     * until the object is assigned back.
     */
    var climateShortcuts by GsonPreferenceDelegate(
        util = preferences,
        key = "user_climate_shortcuts",
        clazz = ClimateShortCuts::class.java
    )

    fun clear() = preferences.clear()
}
