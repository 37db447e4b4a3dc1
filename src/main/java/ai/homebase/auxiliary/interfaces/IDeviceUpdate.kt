/*
 * Callback contract for receivers that react to a changed Device.
 */
package ai.homebase.auxiliary.interfaces

import ai.homebase.auxiliary.model.Device

interface IDeviceUpdate {

    fun onDeviceUpdated(device: Device)
}
