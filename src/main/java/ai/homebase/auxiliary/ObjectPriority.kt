/*
 * Wraps a list of id and priority entries, stored as ResidentPreferences.lockOrder.
 */
package ai.homebase.auxiliary

data class ObjectPriority(
    val order: List<ObjectPriorityItem>,
)
