/*
 * Groups a flat list of devices into categories for display. Each category property filters the
 * current list again on every access and sorts by name, so assigning a new list shows up
 * immediately. Each has check builds its filtered list just to test whether it is empty. toDevices
 * flattens the devices of several hubs into one list that can feed this class.
 */
package ai.homebase.auxiliary.model

class HubController(
    var devices: List<Device>
) {

    val appliances: List<Device>
        get() = devices
        .filter { DeviceType.isAppliance(it.deviceTypeId) }
        .sortedBy { it.name }

    val locks: List<Device>
        get() = devices
        .filter { DeviceType.isType(it.deviceTypeId, DeviceType.Lock) }
        .sortedBy { it.name }

    val lights: List<Device>
        get() = devices
        .filter { DeviceType.isType(it.deviceTypeId, DeviceType.Light) }
        .sortedBy { it.name }
        .sortedBy { it.name }

    // device_type_id 2 is for CLIMATE.
    val climates: List<Device>
        get() = devices
        .filter { it.deviceTypeId == 2 }
        .sortedBy { it.name }

    /**
     * This list is not sorted; it keeps the order of devices.
     */
    val sharedDevices: List<Device>
        get() = devices.filter { it.isShared }

    fun hasLights() = lights.isNotEmpty()
    fun hasLocks() = locks.isNotEmpty()
    fun hasThermostats() = climates.isNotEmpty()
    fun hasAppliances() = appliances.isNotEmpty()

    companion object {

        /**
         * Transforms a list of [Hub] into a list of [Device].
         *
         * @param [hubs] : [List<Hub>]
         * @return [List<Device>]
         */
        fun toDevices(hubs: List<Hub>): List<Device> {
            // Devices keep hub order, then each hub's set order; duplicates across hubs are kept,
            // and an empty hub list gives an empty result.
            val devices = mutableListOf<Device>()
            hubs.forEach { devices.addAll(it.devices)  }
            return devices
        }
    }
}
