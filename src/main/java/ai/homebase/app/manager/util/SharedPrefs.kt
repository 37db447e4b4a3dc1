/*
 * Names of the SharedPreferences files behind the admin and Pusher preference wrappers.
 */
package ai.homebase.app.manager.util

internal const val ADMIN_PREFERENCES_NAME = "ADMIN_PREFERENCES_NAME"
internal const val PUSHER_PREFERENCES_NAME = "PUSHER_PREFERENCES_NAME"
