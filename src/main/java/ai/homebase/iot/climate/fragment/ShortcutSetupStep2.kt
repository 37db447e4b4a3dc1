/*
 * Lets the user pick a target temperature from the Thermostat range and writes it to the
 * ClimateShortcutSetupVM owned by the fragment under ClimateShortcutFragment.TAG. Picker indexes
 * become degrees by adding MIN_TEMPERATURE.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Thermostat
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.databinding.LayoutPickerBinding

import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep2 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    companion object {
        val TAG = ShortcutSetupStep2::class.java.simpleName
        fun newInstance() = ShortcutSetupStep2()
    }

    private val shortcutVm by lazy {
        getFragment(ClimateShortcutFragment.TAG)
            ?.let { ViewModelProvider(it)[ClimateShortcutSetupVM::class.java] }
    }

    override fun getContentView(): Int =
        R.layout.layout_picker
    override fun getTAG(): String =
        ShortcutSetupStep2.TAG
    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java

    override fun setupUI() {
        setupPicker()
    }

    private fun setupPicker() {
        self.tvTitle.text = getString(R.string.select_temperature)
        // There is one entry per whole degree from MIN_TEMPERATURE to MAX_TEMPERATURE inclusive,
        // so maxValue equals their difference.
        val stringList = (Thermostat.MIN_TEMPERATURE..Thermostat.MAX_TEMPERATURE).map { "$it" }
        self.dataPicker.apply {
            minValue = 0
            maxValue = stringList.size - 1
            // Index 17 starts at MIN_TEMPERATURE plus 17, which is 72 when the minimum is 55,
            // matching the default written to the VM below.
            value = 17
            wrapSelectorWheel = false
            displayedValues = stringList.toTypedArray()
        }
        shortcutVm?.setTemperature(72)
        // Picker index 0 corresponds to MIN_TEMPERATURE, 55 degrees
        self.dataPicker.setOnValueChangedListener { _, _, newVal -> shortcutVm?.setTemperature(newVal + Thermostat.MIN_TEMPERATURE) }
    }
}
