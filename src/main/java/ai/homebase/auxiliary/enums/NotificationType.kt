/*
 * Pairs each notification type with its title string resource and the NotificationSetting values
 * it may not use. From that list it derives max, the combined setting value the type allows.
 */
package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R

/**
 * Notification types enum
 * @param titleId Integer resource identifier representing title of the notification type
 * @param blackListSetting List of blacklisted settings
 */
enum class NotificationType(
    val titleId: Int,
    val blackListSetting: List<NotificationSetting>
) {
    /**
     * Every type except Chat blocks only None and PushEmail, so all of them share the same max.
     */
    Access(
        titleId = R.string.notification_access,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Device(
        titleId = R.string.notification_device,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Payment(
        titleId = R.string.notification_payment,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    /**
     * Chat also blocks Email, so its max leaves out Email's value as well.
     */
    Chat(
        titleId = R.string.notification_chat,
        listOf(
            NotificationSetting.Email,
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Announcement(
        titleId = R.string.notification_announcement,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Event(
        titleId = R.string.notification_event,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Maintenance(
        titleId = R.string.notification_maintenance,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    Stay(
        titleId = R.string.notification_stay,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    ApplianceRec(
        titleId = R.string.notification_appliance_recommendation,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    ),
    ApplianceAlert(
        titleId = R.string.notification_appliance_alerts,
        listOf(
            NotificationSetting.None,
            NotificationSetting.PushEmail
        )
    );

    /**
     * Computed on each read, it adds up the value of every NotificationSetting not in
     * blackListSetting. For Access, that is the sum over all settings except None and PushEmail.
     */
    val max: Int get() {
        return NotificationSetting.values().toList().filter { !blackListSetting.contains(it) }.sumOf { it.value }
    }
}
