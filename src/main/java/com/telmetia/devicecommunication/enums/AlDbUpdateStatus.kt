package com.telmetia.devicecommunication.enums

/**
 * The progress of the current database update process over bluetooth
 */
enum class AlDbUpdateStatus {
    INITIATED,
    DOWNLOADING_DB,
    DB_WRITTEN,
    SUCCESS,
    /**
     * Kept apart from ERROR so a lost link can be told from a failed update.
     */
    DISCONNECTED,
    ERROR,
}
