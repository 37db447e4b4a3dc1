/*
 * Describes what a firmware list screen shows: loading, an error with optional texts, or a loaded
 * state with an update flag, a possibly null current firmware and a list that defaults to empty.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.telmetia.network.model.entity.FirmwareVersion

sealed class FirmwareListViewState{

    object Loading: FirmwareListViewState()
    data class Error(
        val header: String? = null,
        val description: String? = null
    ): FirmwareListViewState()
    data class State(
        val header: String,
        val description: String,
        val requiresUpdate: Boolean,
        val currentFirmware: FirmwareVersion?,
        val firmwareList: List<FirmwareVersion> = emptyList()
    ): FirmwareListViewState()

}
