/*
 * Runs a button-driven, paged setup flow for a climate shortcut on one device, with the pages
 * supplied by ClimateShortcutSetupAdapter. A page-change callback sets the forward button's label
 * and setupCompleteFlag. A forward click reads that flag, and on the first page the mode in the
 * shared ClimateShortcutSetupVM, to either page ahead or finish and dismiss.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateShortcutSetupAdapter
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.databinding.FragmentClimateShortcutSetupBinding
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE

class ClimateShortcutSetupFragment : SplitScreenFragment<BaseVM, FragmentClimateShortcutSetupBinding>() {

    companion object {
        val TAG = ClimateShortcutSetupFragment::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"
        fun newInstance(device: Device) = ClimateShortcutSetupFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DEVICE_KEY, device)
            }
        }
    }

    /**
     * Throws if the fragment has no arguments or no Device under DEVICE_KEY, so instances should
     * come from newInstance.
     */
    private val device by lazy { requireArguments().get(DEVICE_KEY) as Device }
    override fun getTAG(): String =
        ClimateShortcutSetupFragment.TAG
    /**
     * When true, the next forward click finishes instead of paging. Every page change resets it.
     */
    private var setupCompleteFlag = false

    /**
     * Every holder of the same owner fragment gets the same ClimateShortcutSetupVM, so this panel
     * and the step pages share state. It is null if that fragment is not found, and then each VM
     * call here is skipped.
     */
    private val shortcutVm by lazy {
        getFragment(ClimateShortcutFragment.TAG)
            ?.let { ViewModelProvider(it)[ClimateShortcutSetupVM::class.java] }
    }

    override fun getContentView(): Int =
        R.layout.fragment_climate_shortcut_setup

    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java

    override fun setupUI() {
        self.apply {
            vpClimateSetup.apply {
                // Swiping is off so pages change only through the buttons, which keeps the label
                // and flag in step with them.
                isUserInputEnabled = false
                adapter = ClimateShortcutSetupAdapter(this@ClimateShortcutSetupFragment, device)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // A missing adapter counts as zero pages. With 3 pages, position 0 hides
                        // Prev and shows Next, position 1 shows Prev and Next, and position 2
                        // shows Save and sets the flag.
                        val size = adapter?.itemCount ?: 0
                        tvActionNext.text = getString(R.string.text_next)
                        setupCompleteFlag = false
                        if (position == 0) {
                            tvActionPrev.gone()
                            if (size == 0) {
                                tvActionNext.text = getString(R.string.text_save)
                                setupCompleteFlag = true
                            }
                        } else {
                            tvActionPrev.visible()
                            if (position == size - 1) {
                                tvActionNext.text = getString(R.string.text_save)
                                setupCompleteFlag = true
                            }
                        }
                        super.onPageSelected(position)
                    }
                })
            }
            tvActionNext.setOnClickListener {
                // Clicks during a scroll are ignored so a quick double tap cannot page twice.
                if (vpClimateSetup.scrollState != SCROLL_STATE_IDLE) return@setOnClickListener

                if (vpClimateSetup.currentItem == 0) {
                    // Off and Auto finish the setup on the first page
                    when (shortcutVm?.getMode()) {
                        ClimateMode.Off -> setupCompleteFlag = true
                        ClimateMode.Auto -> setupCompleteFlag = true
                        else -> {

                        }
                    }
                }
                if (setupCompleteFlag) {
                    shortcutVm?.setupComplete()
                    dismiss()
                } else vpClimateSetup.setCurrentItem(vpClimateSetup.currentItem + 1, true)
            }
            tvActionPrev.setOnClickListener {
                if (vpClimateSetup.scrollState != SCROLL_STATE_IDLE) return@setOnClickListener
                vpClimateSetup.setCurrentItem(vpClimateSetup.currentItem - 1, true)
            }
        }
    }

    fun setForwardNavigation(text: String) = self.tvActionNext.run { this.text = text }

}
