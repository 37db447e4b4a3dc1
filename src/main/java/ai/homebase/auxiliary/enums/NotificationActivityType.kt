/*
 * Maps activity type strings to constants; fromValue matches exactly and case-sensitively, and
 * returns Unknown for any string without a match.
 */
package ai.homebase.auxiliary.enums

/**
 * Notification activity type enumeration
 */
enum class NotificationActivityType(val value: String) {
    Payment("PAYMENT"),
    Fob("FOB"),
    Lock("LOCK"),
    Device("DEVICE"),
    Stay("STAY"),
    Maintenance("MAINTENANCE"),
    Unknown("Unknown");
    companion object {
        fun fromValue(value: String): NotificationActivityType {
            return NotificationActivityType.values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
