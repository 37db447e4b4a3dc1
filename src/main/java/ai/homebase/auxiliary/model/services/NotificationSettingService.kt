/*
 * Sets one category's value on a NotificationSettings object, picking the field from the
 * notification type.
 */
package ai.homebase.auxiliary.model.services

import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.essential.model.NotificationSettings

class NotificationSettingService {
    /**
     * newValue is stored exactly as given, with no range check.
     */
    fun updateValue(settings: NotificationSettings, type: NotificationType, newValue: Int): NotificationSettings {
        when (type) {
            NotificationType.Access -> settings.accessValue = newValue
            NotificationType.Announcement -> settings.announcementsValue = newValue
            NotificationType.Chat -> settings.chatValue = newValue
            NotificationType.Device -> settings.devicesValue = newValue
            NotificationType.Event -> settings.eventValue = newValue
            NotificationType.Payment -> settings.paymentsValue = newValue
            NotificationType.Stay -> settings.stayValue = newValue
            NotificationType.Maintenance -> settings.maintenanceValue = newValue
            else -> {
                /* Do Nothing */
            }
        }

        // The same object passed in is mutated and returned; a type with no branch leaves it
        // unchanged.
        return settings
    }
}
