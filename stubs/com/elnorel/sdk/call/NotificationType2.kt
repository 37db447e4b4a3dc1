// Stand-in for the elnorel SDK (com.elnorel.sdk.call): notification kinds and the SDK's record of
// the notification that is active now.
package com.elnorel.sdk.call

@Suppress("EnumEntryName")
enum class NotificationType2 {
    elnorel_call_notification,
    elnorel_is_active_notification,
}

/** The notification the SDK shows now; null when none. */
@Volatile
var activeNotification: NotificationType2? = null
    private set

/** Records the active notification; null clears it. */
fun updateActiveNotification(notification: NotificationType2?) {
    activeNotification = notification
}
