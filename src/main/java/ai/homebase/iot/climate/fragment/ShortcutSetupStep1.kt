/*
 * Lets the user pick a climate mode on a number picker and writes each choice to the
 * ClimateShortcutSetupVM owned by the fragment under ClimateShortcutFragment.TAG. It also relabels
 * the setup panel's forward button so it reads Save or Next as the choice changes.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.databinding.LayoutPickerBinding

import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep1 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    companion object {
        val TAG = ShortcutSetupStep1::class.java.simpleName
        fun newInstance() = ShortcutSetupStep1()
    }

    private val shortcutVm: ClimateShortcutSetupVM? by lazy {
        getFragment(ClimateShortcutFragment.TAG)
            ?.let { ViewModelProvider(it)[ClimateShortcutSetupVM::class.java] }
    }

    override fun getContentView(): Int =
        R.layout.layout_picker
    override fun getTAG(): String =
        ShortcutSetupStep1.TAG
    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java

    override fun setupUI() {
        setupPicker()
    }

    private fun setupPicker() {
        // UNKNOWN is left out, so the picker has one entry fewer than ClimateMode.values().
        val climateModes = ClimateMode.values().filter { it != ClimateMode.UNKNOWN }
        val stringList = climateModes.map { it.name }
        self.tvTitle.text = getString(R.string.select_mode)
        self.dataPicker.apply {
            minValue = 0
            maxValue = stringList.size - 1
            // The wheel starts at index 1, and the VM gets a matching default below so a user who
            // never scrolls still has a mode set.
            value = 1
            wrapSelectorWheel = false
            displayedValues = stringList.toTypedArray()
        }
        val panel = getFragment(ClimateShortcutSetupFragment.TAG) as? ClimateShortcutSetupFragment
        shortcutVm?.setMode(ClimateMode.values()[1])
        self.dataPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0 || newVal == stringList.size - 1) {
                panel?.setForwardNavigation(getString(R.string.text_save))
            } else panel?.setForwardNavigation(getString(R.string.text_next))
            shortcutVm?.setMode(ClimateMode.values()[newVal])
        }
    }
}
