/*
 * Models the states a BLE firmware update screen can be in: singleton stages, an error carrying
 * its texts, and a nested State group.
 */
package ai.homebase.installer.ui.telmetia.firmware

sealed class BleFirmwareUpdateViewState {

    object Preparing : BleFirmwareUpdateViewState()

    object Searching : BleFirmwareUpdateViewState()

    object Connecting : BleFirmwareUpdateViewState()

    object Downloading : BleFirmwareUpdateViewState()

    data class Error(
        val title: String,
        val description: String,
        val subTitle: String? = null
    ) : BleFirmwareUpdateViewState()

    sealed class State : BleFirmwareUpdateViewState() {
        /**
         * Holds a raw current and total pair, so turning it into a percentage is left to whoever
         * renders it.
         */
        data class Progress(
            val current: Int,
            val total: Int,
        ) : State()

        object Complete : State()
    }
}
