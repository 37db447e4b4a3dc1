/*
 * Pairs an object id with its integer priority inside an ObjectPriority.
 */
package ai.homebase.auxiliary

data class ObjectPriorityItem(
    val id: String,
    val priority: Int,
)
