/*
 * Shows a one-column picker of fan speeds as a step of a climate shortcut setup, and writes each
 * choice into the setup view model owned by the parent fragment found under
 * ClimateShortcutFragment.TAG, so the setup steps share one selection state.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.databinding.LayoutPickerBinding
import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep3 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    /**
     * Resolved on first use; it is null when no fragment with that tag is found, and every
     * setFanSpeed call below is then skipped.
     */
    private val shortcutVm by lazy {
        val parentFragment = getFragment(ClimateShortcutFragment.TAG) ?: return@lazy null
        ViewModelProvider(parentFragment)[ClimateShortcutSetupVM::class.java]
    }

    override fun getContentView(): Int {
        return R.layout.layout_picker
    }

    companion object {
        val TAG: String = ShortcutSetupStep3::class.java.simpleName

        fun newInstance() = ShortcutSetupStep3()
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        setupPicker()
    }

    private fun setupPicker() {
        self.tvTitle.text = getString(R.string.select_fan_speed)
        // Picker index i maps to ClimateFanSpeed.values()[i], so the shown names and the
        // listener's lookup rely on the same enum order; with three speeds the range is 0 to 2.
        val values = ClimateFanSpeed.values().map { it.name }.toTypedArray()
        self.dataPicker.minValue = 0
        self.dataPicker.maxValue = values.size - 1
        // Index 0 is preselected and the view model gets the same first speed just below, so it
        // holds a value even if the user never scrolls.
        self.dataPicker.value = 0
        self.dataPicker.wrapSelectorWheel = false
        self.dataPicker.displayedValues = values
        // Default State
        shortcutVm?.setFanSpeed(ClimateFanSpeed.values()[0])
        // Listener
        self.dataPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            shortcutVm?.setFanSpeed(ClimateFanSpeed.values()[newVal])
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
