/*
 * Uses the first hub's unit number, then its space name, else null.
 */
@file:JvmName("DeviceKt")

package ai.homebase.auxiliary.model

fun Device.getSpaceName(): String? {
    return hubs?.firstOrNull()?.unit?.unitNumber ?: hubs?.firstOrNull()?.space?.spaceName
}
