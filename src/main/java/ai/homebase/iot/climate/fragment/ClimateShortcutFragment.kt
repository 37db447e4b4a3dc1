/*
 * Lists three climate shortcuts, Home, Away and Night, each with a summary of its saved setting or
 * a not-set label read from ResidentPreferences. Tapping a row tells ClimateShortcutSetupVM which
 * shortcut is being edited and opens ClimateShortcutSetupFragment for the same device. When the
 * view model's climateSetting emits, the matching slot of the in-memory ClimateShortCuts is
 * replaced and the whole object is written back to preferences. The climateShortcuts field is
 * loaded by refreshUi and updated by the observer, so refreshUi must have run before the first
 * emission.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.ClimateShortCutSetting
import ai.homebase.auxiliary.ClimateShortCuts
import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateSettingService
import ai.homebase.iot.climate.ClimateShortcutSetupVM
import ai.homebase.iot.climate.ClimateShortcutSetupVM.ShortcutType
import ai.homebase.iot.databinding.FragmentClimateShortcutBinding
import ai.homebase.iot.ext.getIotComponent

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ClimateShortcutFragment : BaseFragment<ClimateShortcutSetupVM, FragmentClimateShortcutBinding>() {

    companion object {
        val TAG: String = ClimateShortcutFragment::class.java.simpleName
        val DEVICE_KEY = TAG + ":DEVICE"

        fun newInstance(device: Device): ClimateShortcutFragment {
            return ClimateShortcutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, device)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val device by lazy {
        // Read on first use; requireArguments throws if the fragment was created without
        // arguments, so construct it through newInstance.
        requireArguments()[DEVICE_KEY] as Device
    }

    /**
     * Assigned only in refreshUi; because it is lateinit, reading it before that throws.
     */
    private lateinit var climateShortcuts: ClimateShortCuts

    @Inject
    lateinit var residentPreferences: ResidentPreferences

    @Inject
    lateinit var appManager: ApplicationManager

    override fun setupDagger() {
        // Fills the @Inject fields, so it has to run before residentPreferences or
        // viewModelFactory are used.
        getIotComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_climate_shortcut
    override fun getTAG() = ClimateShortcutFragment.TAG
    override fun setupUI() {
        self.lineHome.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Home)
            startSetup()
        }

        self.lineAway.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Away)
            startSetup()        }

        self.lineNight.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Night)
            startSetup()
        }

        // Only the slot named by setting.type is overwritten; the other two keep their loaded
        // values because the whole object is saved back, not just the changed slot.
        viewModel.climateSetting.observe(this){ setting ->

            when(setting.type){
                ShortcutType.Home -> climateShortcuts.home = setting.settings
                ShortcutType.Away -> climateShortcuts.away = setting.settings
                ShortcutType.Night -> climateShortcuts.night = setting.settings
            }
            residentPreferences.climateShortcuts = climateShortcuts
        }
    }

    override fun updateParentSettings() {
        // Reloads shortcuts from preferences each time the parent settings are refreshed, so the
        // row summaries reflect what is currently stored.
        refreshUi()
        (activity as? ToolbarMap)?.setViewTitle("Climate shortcuts")

        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    private fun refreshUi(){

        // When nothing is stored yet, falls back to a freshly constructed ClimateShortCuts.
        climateShortcuts = residentPreferences.climateShortcuts ?: ClimateShortCuts()
        self.lineAway.setTextSecondary(climateShortcuts.away.let {
            if (it == null) getString(R.string.not_set) else getDescription(it)
        })

        self.lineHome.setTextSecondary(climateShortcuts.home.let {
            if (it == null) getString(R.string.not_set) else getDescription(it)
        })

        self.lineNight.setTextSecondary(climateShortcuts.night.let {
            if (it == null) getString(R.string.not_set) else getDescription(it)
        })
    }

    private fun getDescription(climateSetting: ClimateShortCutSetting): String{
        // Formatting is delegated to ClimateSettingService, which receives the degree symbol from
        // resources.
        return ClimateSettingService.getDescription(climateSetting, getString(R.string.symbol_degree))
    }

    private fun startSetup(){
        // The setup screen opens only when the host activity implements FragmentNavMap; otherwise
        // the tap changes the view model's shortcut type and nothing is shown.
        val deviceSetup = ClimateShortcutSetupFragment.newInstance(device)
        val tag = ClimateShortcutSetupFragment.TAG
        (activity as? FragmentNavMap)?.startMenuFragment(deviceSetup, tag)
    }

    override fun getViewModelClass() = ClimateShortcutSetupVM::class.java
}
