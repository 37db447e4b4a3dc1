/*
 * Maps numeric device-type ids to enum constants. An id with no matching constant, such as 4 or 5,
 * resolves to Unknown instead of failing.
 */
package ai.homebase.auxiliary.model

enum class DeviceType(val deviceTypeId: Int) {
    Light(1),
    Thermostat(2),
    Lock(3),
    Switch(6),
    Refrigerator(7),
    Washer(8),
    DishWasher(9),
    Dryer(10),
    Unknown(-1);

    companion object {

        fun isType(id: Int, type: DeviceType): Boolean {
            return DeviceType.fromDeviceTypeId(id) == type
        }

        fun fromDeviceTypeId(value: Int): DeviceType {
            return when (value) {
                Light.deviceTypeId -> Light
                Thermostat.deviceTypeId -> Thermostat
                Lock.deviceTypeId -> Lock
                Switch.deviceTypeId -> Switch
                Refrigerator.deviceTypeId -> Refrigerator
                Washer.deviceTypeId -> Washer
                DishWasher.deviceTypeId -> DishWasher
                Dryer.deviceTypeId -> Dryer
                else -> Unknown
            }
        }

        // Appliances occupy the id range from Refrigerator to Dryer
        fun isAppliance(id: Int): Boolean {
            // The range is inclusive, 7..10, so 9 gives true and 6 gives false. Because it tests
            // the raw id, any new type given an id between those bounds also counts as an
            // appliance.
            return id in Refrigerator.deviceTypeId..Dryer.deviceTypeId
        }
    }
}
