/*
 * Names the two lock sync kinds: key access updates and maintenance.
 */
package ai.homebase.iot.lock

enum class LockSyncType {
    UpdateKeyAccess,
    PerformLockMaintenance
}
