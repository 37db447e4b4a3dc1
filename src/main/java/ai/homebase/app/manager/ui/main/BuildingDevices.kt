/*
 * Holds building and unit device lists from a response; toCompleteList joins them, building
 * devices first.
 */
package ai.homebase.app.manager.ui.main

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.network.BaseResponse

data class BuildingDevices(
    var building: List<Device> = emptyList(),
    var unit: List<Device> = emptyList(),
    var requiresSyncCount: Int = 0
) : BaseResponse() {
    fun toCompleteList() = building + unit
}
