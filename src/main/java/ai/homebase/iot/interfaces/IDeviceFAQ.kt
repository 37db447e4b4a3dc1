package ai.homebase.iot.interfaces

/**
 * A device screen that answers the toolbar's device help item.
 */
interface IDeviceFAQ {
    fun onDeviceHelpSelected()
}
