package ai.homebase.telmetia.engage.enums

/**
 * Enumeration identifying bluetooth state
 */
enum class BluetoothState {
    /**
     * Each value is carried by one Telmetia.TaskStatus.BleState object.
     */
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY
}
