package ai.homebase.essential.interfaces

/**
 * Implemented by activities that request the Bluetooth permissions for fragments.
 */
interface IPermissionControl {
    /**
     * True when scan and connect are allowed; otherwise the request is started and false returned.
     */
    fun hasBluetoothPermissions(): Boolean

    /**
     * Same as [hasBluetoothPermissions] for scanning while the app is in the background.
     */
    fun hasBackgroundBluetoothPermission(): Boolean
}
