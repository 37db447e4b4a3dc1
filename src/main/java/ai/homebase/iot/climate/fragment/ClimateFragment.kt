/*
 * Shows one climate device, either a thermostat or an air conditioner, and lets the resident
 * change its mode, goal temperature and fan speed, or apply a saved Home, Away or Night shortcut.
 * The device comes in through the fragment arguments and is handed to ClimateVM. Each state the
 * view model publishes on deviceState flows through refreshUi and refreshView, which redraw the
 * status line, the mode buttons, the climate button and the fan speed and humidity lines. User
 * actions call ClimateVM update methods whose ApiResult callbacks only start and stop loading
 * indicators or toggle the climate button icons, so texts and button styles are redrawn only when
 * deviceState emits. The device field is the state every click handler reads, and it is replaced
 * on each emission.
 */
package ai.homebase.iot.climate.fragment

import ai.homebase.auxiliary.ClimateShortCutSetting
import ai.homebase.auxiliary.ClimateShortCuts
import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.enums.ClimateUnit
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.IClimateModel
import ai.homebase.auxiliary.model.Thermostat
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.climate.ClimateVM
import ai.homebase.iot.climate.cv.ClimateButton
import ai.homebase.iot.climate.dialog.FanSpeedPicker
import ai.homebase.iot.climate.dialog.FanSpeedPickerListener
import ai.homebase.iot.climate.dialog.TemperaturePicker
import ai.homebase.iot.databinding.FragmentClimateBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBButton
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The host activity must implement ToolbarMap and DeviceNav, which are cast without checks.
 * SnackBarMap and FragmentNavMap are optional and are cast with as?.
 */
class ClimateFragment : BaseFragment<ClimateVM, FragmentClimateBinding>() {
    /**
     * Filled by setupDagger through the iot component; reading any of these fields before
     * injection throws because they are lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var residentPreferences: ResidentPreferences

    @Inject
    lateinit var userRoleService: UserRoleService


    /**
     * Set from the arguments, then replaced on each deviceState emission, so the click handlers
     * act on the latest published state.
     */
    private lateinit var device: Device

    /**
     * A snapshot of the saved shortcuts taken in updateParentSettings. The shortcut click handlers
     * apply this copy, while refreshShortcuts reads the preferences again to decide visibility.
     */
    private lateinit var climateShortcuts: ClimateShortCuts

    override fun getContentView(): Int = R.layout.fragment_climate

    override fun getTAG(): String = TAG

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ClimateVM::class.java)
        return true
    }

    /**
     * Scoped to this fragment with the default factory and kept separate from viewModel; it is
     * used only for pull-to-refresh.
     */
    private val deviceViewModel: DeviceViewModel? by lazy {
        ViewModelProvider(this).get(DeviceViewModel::class.java)
    }

    override fun updateParentSettings() {

        // Missing preferences are replaced by an empty ClimateShortCuts, so the field is never
        // null.
        climateShortcuts = residentPreferences.climateShortcuts ?: ClimateShortCuts()
        // The guard keeps a device already set by setupUI or the observer instead of overwriting
        // it with the argument copy.
        if (!::device.isInitialized) {
            // Extract the device from the bundle.
            device = requireArguments()[CLIMATE_DEVICE] as Device
        }


        activity?.let { activity ->


            val buildingFromUser = device.getBuilding(listOfNotNull(userRoleService.requireTenant().building))
            val title = buildingFromUser?.buildingName
                ?: getString(R.string.fragment_title_air_conditioner)

            (activity as ToolbarMap).run {
                setViewTitle(title)
                setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                setOptionsMenu(0)
            }
        }
    }

    fun onDeviceHelpSelected() {
        activity?.let { activity ->
            appManager.getAppConfiguration()?.let {
                (activity as DeviceNav).onDeviceFAQSelected(it.faqs.homebaseLgAcFaqUrl)
            }
        }
    }

    override fun setupUI() {
        // The device is passed in through the bundle.
        device = requireNotNull(arguments)[CLIMATE_DEVICE] as Device

        // Starts the view model from this device and the required user; later deviceState
        // emissions drive the rest of the screen.
        viewModel.init(device, appManager.requireUser())

        if (device is Thermostat) {
            HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Thermostat)
        } else {
            HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.AirConditioner)
        }
        // isRefreshing is cleared before the result is checked, so the spinner stops on both
        // outcomes. A null result means the refresh failed. A refreshed device goes to the view
        // model, whose device state redraws the screen.
        self.swipeRefresh.setOnRefreshListener {
            // The same user is used for the refresh request and for re-initialising the view model
            // with the refreshed device.
            appManager.requireUser().let { it1 ->
                deviceViewModel?.refreshDevice(device.id, it1.typedUser.id, it1.userType.userType) {
                    self.swipeRefresh.isRefreshing = false
                    if (it == null) {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.failed_to_update_device),
                            true
                        )
                    } else {
                        viewModel.init(it, it1)
                    }
                }
            }
        }

        // Mode buttons and device line clicks.
        setupListeners()


        if (device is Thermostat) {
            // A Thermostat has no 'Auto' button.
            self.buttonAuto.gone()
        } else {
            // Show the Auto button.
            self.buttonAuto.visible()
        }
        // Refresh the screen whenever the view model publishes a new device state.

        viewModel.deviceState.observe(this) { newDevice ->

            device = newDevice
            // device has already been replaced at this point, so refreshUi and refreshView draw
            // from the same object the click handlers will read.
            refreshUi(newDevice)
            refreshView(newDevice)

            // The cast throws if a published device does not implement IClimateModel; refreshUi
            // and refreshView make the same cast.
            val climateDevice = newDevice as IClimateModel

            // The Thermostat limits set the range for both device kinds. The boolean argument is
            // true only for Fahrenheit units.
            self.climateButton.setCurrentTemperature(
                climateDevice.temperature,
                Thermostat.MIN_TEMPERATURE,
                Thermostat.MAX_TEMPERATURE,
                null,
                climateDevice.units == ClimateUnit.Fahrenheit,
                newDevice.name
            )
        }

        self.climateButton.apply {

            setClickListener({
                // In Off or Auto mode a dialog is shown instead of the temperature picker; every
                // other mode opens the picker.
                if ((device as IClimateModel).mode == ClimateMode.Off || (device as IClimateModel).mode == ClimateMode.Auto) {
                    showDeviceIsOffDialog()
                } else {
                    self.climateButton.showTemperaturePicker(childFragmentManager)
                }
            }, object : ClimateButton.TemperatureClickListener {
                override fun onTemperatureUpdate(newTemp: Int) {
                    // Picker choices carry no mode, so setGoalTemperature passes a null mode to
                    // the view model.
                    setGoalTemperature(newTemp)
                }
            })
        } // End of climate button

        // Each shortcut tap vibrates, and the shortcut is applied only when one is saved for that
        // slot. Slots with no saved entry are hidden by refreshShortcuts.
        self.shortcutHome.setOnClickListener {
            hapticService.doSingleShortVibrate()
            climateShortcuts.home?.let {
                executeShortcut(it)
            }
        }

        self.shortcutAway.setOnClickListener {
            hapticService.doSingleShortVibrate()
            climateShortcuts.away?.let {
                executeShortcut(it)
            }
        }

        self.shortcutNight.setOnClickListener {
            hapticService.doSingleShortVibrate()
            climateShortcuts.night?.let {
                executeShortcut(it)
            }
        }

        // Opens the shortcut setup screen on top of this fragment; without a FragmentNavMap
        // activity the tap does nothing.
        self.lineClimateShortcutSetup.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                fragment = ClimateShortcutFragment.newInstance(device),
                prevFragment = this@ClimateFragment,
                tag = ClimateShortcutFragment.TAG
            )
        } // End of device shortcuts
    } //end of setUi

    /**
     * Each mode button only sends a request. Its selected style changes later, when deviceState
     * reports the new mode and refreshUi calls updateButtonStates.
     */
    fun setupListeners() {

        self.buttonCool.setClickListener {
            setModeCool()
        }

        self.buttonHeat.setClickListener {
            setModeHeat()
        }

        self.buttonOff.setClickListener {
            setModeOff()
        }

        self.buttonAuto.setClickListener {
            setModeAuto()
        }

        self.hbDeviceLineLog.setOnClickListener {
            showActivityLog(device)
        }

        self.hbDeviceLineMaintenance.setOnClickListener {
            showCreateMaintenance(device)
        }

        // If the device is turned off, we need to prevent the user from messing with the fan speed.
        self.hbDeviceLineFanSpeed.setOnClickListener {
            // A device with no fan speed ignores the tap. In Off mode an explanatory dialog
            // replaces the picker.
            val fanSpeed = (device as IClimateModel).fanSpeed
            fanSpeed?.let {
                if ((device as IClimateModel).mode == ClimateMode.Off) {
                    showDisableFanSpeedDialog()
                    // there is not a fan speed ui that the user can interact with
                    // when the device is off.
                } else {
                    showFanSpeedPicker(it)
                }
            }
        }
    }

    private fun showFanSpeedPicker(currentSpeed: ClimateFanSpeed) {
        // The picker is shown first and the listener attached after it; the chosen speed goes
        // straight to setFanSpeed.
        FanSpeedPicker.newInstance(currentSpeed).apply {
            show(childFragmentManager, TemperaturePicker.TAG)
            addPickerSelectListener(object : FanSpeedPickerListener {
                override fun onNewFanSpeedSelected(newSpeed: ClimateFanSpeed) {
                    setFanSpeed(newSpeed)
                }
            })
        }
    }

    /**
     * Picks the goal for the current mode: Heat uses heatTemperatureGoal, Cool uses
     * coolTemperatureGoal, and any other mode uses the current temperature, so goal and current
     * are equal. For example, Cool at 74 with a goal of 70 yields the cooling-to text with 70,
     * while Auto at 72 yields only the set-to-auto text after 72.
     */
    fun refreshUi(device: Device) {

        val climateDevice = device as IClimateModel
        val goalTemperature = when (climateDevice.mode) {
            ClimateMode.Heat -> climateDevice.heatTemperatureGoal
            ClimateMode.Cool -> climateDevice.coolTemperatureGoal
            else -> climateDevice.temperature
        }
        setDeviceStatus(
            climateDevice.mode,
            climateDevice.temperature,
            goalTemperature,
            climateDevice.units
        )

        // This is the only call shown, and isLoading false stops the loading state on the newly
        // active mode button.
        updateButtonStates(climateDevice.mode, isLoading = false)
        refreshShortcuts()

        // Update the climate button status.
        when (climateDevice.mode) {
            ClimateMode.Heat -> {
                setClimateStatus(
                    ClimateMode.Heat,
                    climateDevice.heatTemperatureGoal,
                    climateDevice.temperature,
                    climateDevice.units
                )
            }
            ClimateMode.Cool -> {
                setClimateStatus(
                    ClimateMode.Cool,
                    climateDevice.coolTemperatureGoal,
                    climateDevice.temperature,
                    climateDevice.units
                )
            }
            else -> {
                // For Auto, Off and other modes both temperature arguments are the current
                // reading, so setClimateStatus falls through to the current-temperature label.
                setClimateStatus(
                    climateDevice.mode,
                    climateDevice.temperature,
                    climateDevice.temperature,
                    climateDevice.units
                )
            }
        }
    }

    /**
     * Resets all four mode buttons to the inactive style and then marks one as active, so exactly
     * one button looks selected. Any mode other than Heat, Cool or Auto selects the Off button.
     */
    private fun updateButtonStates(currentMode: ClimateMode, isLoading: Boolean) {

        // Returns early when the fragment has no context; the other drawing helpers use the same
        // guard before calling getString.
        if (context == null) return

        val activeButton: HBButton = when (currentMode) {
            ClimateMode.Heat -> self.buttonHeat
            ClimateMode.Cool -> self.buttonCool
            ClimateMode.Auto -> self.buttonAuto
            else -> self.buttonOff
        }

        self.buttonHeat.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
        self.buttonCool.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
        self.buttonAuto.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
        self.buttonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)

        activeButton.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)

        if (isLoading) activeButton.startLoading()
        else activeButton.stopLoading()
    }


    private fun refreshView(device: Device) {

        if (context == null) return
        val climateDevice = device as IClimateModel

        self.textViewDeviceName.text = device.name


        val unitTemplate =
            if (climateDevice.units == ClimateUnit.Fahrenheit) getString(R.string.formatted_num_fahrenheight) else
                getString(R.string.formatted_num_celsius)

        self.climateButton.setButtonText(
            String.format(unitTemplate, climateDevice.temperature)
        )
        // FanSpeed is presently a nullable field.
        val currentFanspeed = climateDevice.fanSpeed
        // With the fan line hidden, the humidity line draws the top divider in its place.
        if (currentFanspeed == null) {
            self.hbDeviceLineFanSpeed.visibility = View.GONE
            self.hbDeviceLineHumidity.showTopDivider()
        } else {
            self.hbDeviceLineFanSpeed.visibility = View.VISIBLE
            // In Off mode the line reads the off string whatever speed is stored; otherwise the
            // enum constant name is shown unchanged.
            if (climateDevice.mode == ClimateMode.Off) self.hbDeviceLineFanSpeed.setDescriptionText(
                getString(R.string.off)
            ) else
                self.hbDeviceLineFanSpeed.setDescriptionText(currentFanspeed.name)
        }


        // Humidity can be null.

        val humidity = climateDevice.humidity
        // toInt() drops any fractional part, so a humidity of 45.8 shows as 45 followed by the
        // percent-sign string.
        if (humidity != null) {
            self.hbDeviceLineHumidity.visibility = View.VISIBLE
            self.hbDeviceLineHumidity.setDescriptionText(
                String.format(
                    Locale.getDefault(),
                    "%d%s",
                    humidity.toInt(),
                    getString(R.string.percent_sign)
                )
            )
        } else {
            // Without humidity, the log line takes the top divider.
            self.hbDeviceLineHumidity.visibility = View.GONE
            self.hbDeviceLineLog.showTopDivider()
        }
    }


    /**
     * Builds the header line from the currently text, the current temperature with its unit, and a
     * mode part. Heat and Cool show the heating-to or cooling-to text with the goal only while
     * current and goal differ; otherwise they show a set-to message. For example, Heat at 68 with
     * a goal of 72 gives the dot, the heating-to text and 72 with the unit. With both at 72, the
     * mode part becomes the dot and the set-to-heat text.
     */
    private fun setDeviceStatus(
        status: ClimateMode,
        temperature: Int,
        temperatureGoal: Int,
        units: ClimateUnit
    ) {

        if (context == null) return

        // Responsible for displaying the current temperature
        // along with the status at the top of the page.
        var statusTemp = ""

        val unitsString = if (units == ClimateUnit.Fahrenheit) {
            getString(R.string.unit_fahrenheit)
        } else {
            getString(R.string.unit_celsius)
        }
        val singleDot = getString(R.string.single_dot)

        when (status) {
            ClimateMode.Heat -> {
                statusTemp = if (temperature != temperatureGoal) {
                    val statusMessage = getString(R.string.climate_heating_to)
                    String.format("%s %s %d%s", singleDot, statusMessage, temperatureGoal, unitsString)
                } else {
                    val statusMessage = getString(R.string.climate_set_to_heat)
                    "$singleDot $statusMessage"
                }
            }
            ClimateMode.Cool -> {
                statusTemp = if (temperature != temperatureGoal) {
                    val statusMessage = getString(R.string.climate_cooling_to)
                    String.format("%s %s %d%s", singleDot, statusMessage, temperatureGoal, unitsString)
                } else {
                    val statusMessage = getString(R.string.climate_set_to_cool)
                    "$singleDot $statusMessage"
                }
            }

            ClimateMode.Auto -> {
                val statusMessage = getString(R.string.climate_set_to_auto)
                statusTemp = "$singleDot $statusMessage"
            }
            ClimateMode.Off -> {
                val statusMessage = getString(R.string.climate_set_to_off)
                statusTemp = "$singleDot $statusMessage"
            }
            else -> {
                // Modes outside the four handled ones show their raw value, without the dot
                // prefix.
                statusTemp = status.value
            }
        }

        self.textViewDeviceStatus.text =
            String.format(
                Locale.getDefault(),
                "%s %d%s %s",
                getString(R.string.text_currently),
                temperature,
                unitsString,
                statusTemp
            )
    }


    /**
     * Sets the status on the climate button.
     */
    private fun setClimateStatus(
        status: ClimateMode,
        temperature: Int,
        currentTemperature: Int,
        units: ClimateUnit
    ) {

        if (context == null) return

        val statusTemp: String

        // Here temperature is the goal and currentTemperature is the reading. Only Heat or Cool
        // with a differing goal gets a heating-to or cooling-to label; for example, Cool with a
        // goal of 70 and a reading of 74 shows the cooling-to text, 70 and the unit. Every other
        // case sets the current-temperature label and returns before the unit is looked up.
        statusTemp = when {
            status == ClimateMode.Heat && temperature != currentTemperature -> {
                getString(R.string.climate_heating_to)
            }
            status
                    == ClimateMode.Cool
                    && temperature != currentTemperature -> {
                getString(R.string.climate_cooling_to)
            }
            else -> {
                self.climateButton.setStatus(getString(R.string.climate_current_temperature))
                return
            }
        }

        val unitsString = if (units == ClimateUnit.Fahrenheit) {
            getString(R.string.unit_fahrenheit)
        } else {
            getString(R.string.unit_celsius)
        }

        self.climateButton.setStatus(
            String.format(
                Locale.getDefault(), "%s %d%s", statusTemp, temperature, unitsString
            )
        )
    }



    /**
     * A null activity skips the call, while a non-null activity that is not a DeviceNav makes the
     * cast throw.
     */
    private fun showActivityLog(device: Device) {
        (activity as DeviceNav?)?.showActivityLog(device)
    }

    private fun showCreateMaintenance(device: Device) {
        (activity as DeviceNav?)?.reportProblem()
    }

    private fun showDisableFanSpeedDialog() {
        // The single okay button has no listener, so it only closes the dialog.
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.dialog_disable_fan_speed_title)
            .setMessage(R.string.dialog_disable_fan_speed_message)
            .setPositiveButton(R.string.okay, null).show()
    }

    private fun showDeviceIsOffDialog() {
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.text_mode)
            .setMessage(R.string.dialog_climate_mode_is_off)
            .setPositiveButton(R.string.okay, null).show()
    }


    /**
     * Returns the same class that setupViewModel requests from viewModelFactory.
     */
    override fun getViewModelClass(): Class<ClimateVM> {
        return ClimateVM::class.java
    }

    companion object {
        val TAG: String = "ClimateFragment"
        /**
         * The argument key is the tag plus a suffix, giving "ClimateFragment:CLIMATE".
         */
        val CLIMATE_DEVICE: String = "${TAG}:CLIMATE"

        /**
         * The device is stored with putParcelable, so it must be Parcelable; setupUI and
         * updateParentSettings read it back under the same key.
         */
        fun newInstance(device: Device): ClimateFragment {
            val fragment = ClimateFragment()
            val args = Bundle()
            args.putParcelable(CLIMATE_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the preferences again on every deviceState emission, so a newly saved shortcut appears
     * at the next redraw. Each button is hidden when the preferences are missing or lack that
     * slot, and the local variable shadows the injected field of the same name.
     */
    private fun refreshShortcuts() {

        val residentPreferences = residentPreferences.climateShortcuts
        if (residentPreferences == null || residentPreferences.home == null) {
            self.shortcutHome.gone()
        } else {
            self.shortcutHome.visible()
        }

        if (residentPreferences == null || residentPreferences.away == null) {
            self.shortcutAway.gone()
        } else {
            self.shortcutAway.visible()
        }

        if (residentPreferences == null || residentPreferences.night == null) {
            self.shortcutNight.gone()
        } else {
            self.shortcutNight.visible()
        }
    }

    /**
     * Executes the given shortcut: applies its mode, goal temperature and fan speed.
     */
    private fun executeShortcut(setting: ClimateShortCutSetting) {

        // Heat and Cool send the mode request and also store the goal on the local device object
        // before the temperature request. Auto and Off only send the mode.
        when (setting.mode) {
            ClimateMode.Heat -> {
                setModeHeat()
                (device as IClimateModel).setHeat(setting.goal)
            }
            ClimateMode.Cool -> {
                setModeCool()
                (device as IClimateModel).setCool(setting.goal)
            }
            ClimateMode.Auto -> {
                setModeAuto()
            }
            ClimateMode.Off -> {
                setModeOff()
            }
            else -> {
                // No other modes. just set the temperature
            }
        }

        // Runs for every shortcut mode, Auto and Off included, passing the shortcut's mode along
        // with its goal.
        this.setGoalTemperature(setting.goal, setting.mode)

        // The fan speed is changed only when the shortcut saved one.
        setting.fanSpeed?.let {
            setFanSpeed(it)
        }
    }

    /**
     * A failure only stops the fan-line spinner; no banner is shown, unlike a failed temperature
     * update.
     */
    private fun setFanSpeed(fanSpeed: ClimateFanSpeed) {
        viewModel.updateFanSpeed(fanSpeed) {
            when (it) {
                is ApiResult.InProgress -> self.hbDeviceLineFanSpeed.startLoading()
                is ApiResult.Failure -> self.hbDeviceLineFanSpeed.stopLoading()
                is ApiResult.Success<*> -> self.hbDeviceLineFanSpeed.stopLoading()
            }
        }
    }

    /**
     * Updates the goal temperature, showing loading on the climate button and
     * a banner when the update fails.
     */
    private fun setGoalTemperature(goal: Int, mode: ClimateMode? = null) {
        // Loading is shown on the climate button. The new goal appears on screen only when
        // deviceState emits.
        viewModel.updateTemperature(goal, mode) {
            when (it) {
                is ApiResult.Success<*> -> self.climateButton.stopLoading()
                is ApiResult.InProgress -> self.climateButton.startLoading()
                is ApiResult.Failure -> {
                    self.climateButton.stopLoading()
                    (activity as? SnackBarMap)?.displayTopBanner(
                        "Failed to update temperature", true
                    )
                }
            }
        }
    }

    /**
     * All four mode setters follow one pattern: a spinner runs on the pressed button during the
     * request, and on success the climate button icons are shown. The selected style follows later
     * from deviceState.
     */
    private fun setModeCool() {

        viewModel.updateMode(ClimateMode.Cool) {
            when (it) {
                is ApiResult.Success<*> -> {
                    self.buttonCool.stopLoading()
                    self.climateButton.showIcons()
                }
                is ApiResult.InProgress -> self.buttonCool.startLoading()
                is ApiResult.Failure -> self.buttonCool.stopLoading()
            }
        }
    }

    private fun setModeHeat() {

        viewModel.updateMode(ClimateMode.Heat) {
            when (it) {
                is ApiResult.Success<*> -> {
                    self.buttonHeat.stopLoading()
                    self.climateButton.showIcons()
                }
                is ApiResult.InProgress -> self.buttonHeat.startLoading()
                is ApiResult.Failure -> self.buttonHeat.stopLoading()
            }
        }
    }

    /**
     * Off is the only mode whose success hides the climate button icons.
     */
    private fun setModeOff() {

        viewModel.updateMode(ClimateMode.Off) {
            when (it) {
                is ApiResult.Success<*> -> {
                    self.buttonOff.stopLoading()
                    self.climateButton.hideIcons()
                }
                is ApiResult.InProgress -> self.buttonOff.startLoading()
                is ApiResult.Failure -> self.buttonOff.stopLoading()
            }
        }
    }

    private fun setModeAuto() {

        viewModel.updateMode(ClimateMode.Auto) {
            when (it) {
                is ApiResult.Success<*> -> {
                    self.buttonAuto.stopLoading()
                    self.climateButton.showIcons()
                }
                is ApiResult.InProgress -> self.buttonAuto.startLoading()
                is ApiResult.Failure -> self.buttonAuto.stopLoading()
            }
        }
    }
}
