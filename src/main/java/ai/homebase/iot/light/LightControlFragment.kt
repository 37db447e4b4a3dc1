/*
 * Shows and controls one light that is passed in as a fragment argument. The controls are an
 * on/off button, an intensity seek bar, rename, activity log, problem report and pull-to-refresh.
 * LiveData from LightViewModel and DeviceNameViewModel flows into refreshUi, which sets the name,
 * the dimmer visibility and the on/off styling, and animates the seek bar to the light's
 * intensity; most updates are also passed to the host's DeviceNav.saveDevice. The seek bar
 * listener ignores progress while the animator runs, so moves made by the code send no commands.
 * setupUI must run first, because it assigns `light` and the animator that the listeners, onResume
 * and onPause read.
 */
package ai.homebase.iot.light

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.SeekBarAnimator
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLightControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.iot.services.LightControlService
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService

import android.os.Bundle
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class LightControlFragment : BaseFragment<DeviceViewModel, FragmentLightControlBinding>() {

    companion object {
        private val TAG = LightControlFragment::class.java.simpleName
        /**
         * Key under which newInstance stores the Light parcelable; setupUI and both lazy view
         * models read it back with this key and cast the value to Light.
         */
        private val LIGHT_KEY = "$TAG:LIGHT"
        fun getTAG(): String = TAG
        /**
         * Use this instead of the bare constructor, since every reader calls requireArguments()
         * and casts the stored value to Light.
         */
        fun newInstance(light: Light) = LightControlFragment().apply {
            arguments = Bundle().apply { putParcelable(LIGHT_KEY, light) }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var lightControlService: LightControlService

    /**
     * Local copy of the light, assigned in setupUI and replaced by the Light returned from a
     * successful turnOn or turnOff on seek bar release; the seek bar writes its intensity in
     * place.
     */
    private lateinit var light: Light

    /**
     * Assigned in setupUI; while it is animating, seek bar progress callbacks return early, and a
     * touch stops it.
     */
    private var seekBarAnimator: SeekBarAnimator? = null

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access in setupListeners; it requires a logged-in user from appManager and
     * calls init once with the Light argument and that user.
     */
    private val lightViewModel by lazy {
        val user = appManager.requireUser()
        val device = requireArguments().get(LIGHT_KEY) as Light

        return@lazy ViewModelProvider(this, viewModelFactory).get(LightViewModel::class.java)
            .apply { init(light = device, user = user) }
    }

    /**
     * Also created on first access in setupListeners, and initialised with the same Light
     * argument.
     */
    private val deviceNameViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DeviceNameViewModel::class.java).apply {
            init(requireArguments().get(LIGHT_KEY) as Light)
        }
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_light_control
    override fun getTAG(): String = TAG

    override fun setupUI() {

        // Must come before setupListeners, because the seek bar callbacks read and change `light`.
        light = requireArguments().get(LIGHT_KEY) as Light
        seekBarAnimator = SeekBarAnimator(self.sbLightIntensity)

        setupListeners()

        self.swipeRefresh.apply {
            // Refreshes by the view model's device id and the current user; the callback stops the
            // spinner in every case, then shows an error banner when the result is null or redraws
            // from the returned device otherwise.
            setOnRefreshListener {
                appManager.requireUser().apply {
                    viewModel.refreshDevice(
                        deviceId = lightViewModel.device.id,
                        userId = this.typedUser.id,
                        userType = this.userType.userType
                    ) {
                        self.swipeRefresh.isRefreshing = false
                        when (it) {
                            null -> (activity as? SnackBarMap)?.displayTopBanner(
                                getString(R.string.failed_to_update_device),
                                isError = true
                            )
                            else -> this@LightControlFragment.refreshUi(it)
                        }
                    }


                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.apply {

            // The list holds at most the tenant's one building; if the light is not matched to it,
            // the generic lights title is used.
            val buildings = listOfNotNull(userRoleService.requireTenant().building)
            val buildingName = light.getBuilding(buildings = buildings)?.buildingName
                ?: getString(R.string.fragment_title_lights)

            (this as ToolbarMap).apply {
                setViewTitle(title = buildingName)
                setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                setOptionsMenu(0)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Hands the current local `light` to the host on pause, so the host keeps the latest
        // state, including an intensity changed by the seek bar.
        activity.let { activity ->
            val deviceNav = activity as DeviceNav
            deviceNav.saveDevice(light)
        }
    }

    // region UI Manipulation and Layout

    private fun setupListeners() {

        // Each non-null light update both redraws the screen and pushes lightViewModel.device to
        // the host.
        lightViewModel.light.observe(this) {
            if (it != null) {
                refreshUi(it)
                saveDevice()
            }
        }
        // The intensity arrives as ready-made text and replaces the status text that loadStateOn
        // or loadStateOff set.
        lightViewModel.lightIntensity.observe(this) {
            if (it != null) {
                self.tvDeviceStatus.text = it
                saveDevice()
            }
        }

        // name and error are nullable, so nothing is observed when they are null; a new name from
        // the rename dialog is forwarded to lightViewModel and saved.
        deviceNameViewModel.name?.observe(this) {
            if (it != null) {
                lightViewModel.onUpdateName(newName = it)
                saveDevice()
            }
        }

        // The error value is a string resource id, resolved with getString before it is shown as
        // an error banner.
        deviceNameViewModel.error?.observe(this) {
            if (it != null) {
                activity?.let { a -> (a as SnackBarMap).displayTopBanner(getString(it), true) }
            }
        }

        // region DeviceButton
        self.ivLight.apply {
            setClickListener {
                val device = lightViewModel.device
                // Only reacts to InProgress by starting the spinner; loadStateOn and loadStateOff
                // stop it after a delay.
                val onScheduledChangeListener = { result: ApiResult ->
                    if (result is ApiResult.InProgress) self.ivLight.startLoading()
                }
                // The toggle direction comes from the view model's state, not from the local
                // `light`.
                if (lightViewModel.isLightOn()) {
                    lightViewModel.turnOff(onScheduledChangeListener)
                } else {
                    lightViewModel.turnOn(onScheduledChangeListener)
                }
            }
        }
        // endregion


        // region Cards Interface
        self.hbdlActivityLog.setOnClickListener {
            activity?.apply {
                val device = lightViewModel.device
                (this as DeviceNav).showActivityLog(device)
            }
        }
        self.hbdlMaintenance.setOnClickListener {

            activity?.apply {
                val device = lightViewModel.device
                (this as DeviceNav).reportProblem()
            }
        }

        self.hbdlRenameDevice.setOnClickListener {
            val device = lightViewModel.device
            DeviceRenameDialogFragment.newInstance(device = device)
                .show(childFragmentManager, DeviceRenameDialogFragment.TAG)
        }

        self.sbLightIntensity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs both for user drags and for animator moves; the isAnimating guard keeps
            // animations from sending commands. Progress 0 turns the light off, any other value
            // turns it on only if the local light is off, and the intensity is recorded locally in
            // every case.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    if (seekBarAnimator?.isAnimating == true) return
                    when (progress) {
                        0 -> lightViewModel.turnOff()
                        else -> {
                            if (light.isOff) {
                                lightViewModel.turnOn()
                            }
                        }
                    }
                    light.properties.intensity = progress
                } catch (e: IndexOutOfBoundsException) { }
            }

            // Stops a running animation, so the guard in onProgressChanged no longer swallows the
            // user's drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (seekBarAnimator?.isAnimating == true) {
                    seekBarAnimator?.stop()
                }
            }

            // On release, the attributes combine the local hue, saturation and brightness with the
            // released intensity.
            override fun onStopTrackingTouch(seekBar: SeekBar) {

                light.properties.intensity = seekBar.progress
                val lightAttributes = LightControlService.LightAttributes(
                    hue = light.properties.hue,
                    saturation = light.properties.saturation,
                    brightness = light.properties.brightness,
                    intensity = light.properties.intensity
                )

                // Branches on the view model's state. When on, progress 0 turns the light off and
                // any other value sends the attributes; for example, a release at 40 sends
                // intensity 40. When off, only progress above 5 turns it on, so a release at 3
                // sends nothing.
                when (lightViewModel.device.isOn) {
                    true -> {
                        when (seekBar.progress) {
                            0 -> {
                                lightViewModel.turnOff {
                                    when (it) {
                                        is ApiResult.Success<*> -> {
                                            (it.value as? Light)?.let { light ->
                                                this@LightControlFragment.light = light
                                                // On success, the returned Light replaces the local
                                                // copy before the redraw.
                                                refreshUi(light)
                                            }
                                        }
                                        is ApiResult.Failure -> {
                                            (activity as SnackBarMap).displayTopBanner(
                                                message = "Something went wrong when updating your light settings", isError = true
                                            )
                                            // On failure, the screen is redrawn from the local
                                            // light, whose intensity was already set to the
                                            // released progress.
                                            refreshUi(light)
                                        }
                                        else -> { }
                                    }
                                }
                            }
                            else -> {
                                lightViewModel.setLightAttributes(lightAttributes)
                            }
                        }
                    }
                    false -> {

                        when {
                            seekBar.progress > 5 -> {
                                lightViewModel.turnOn {
                                    when (it) {
                                        is ApiResult.Success<*> -> {
                                            (it.value as? Light)?.let { light ->
                                                this@LightControlFragment.light = light
                                                refreshUi(light)
                                            }
                                        }
                                        is ApiResult.Failure -> {
                                            (activity as SnackBarMap).displayTopBanner(
                                                message = "Something went wrong when updating your light settings", isError = true
                                            )
                                            refreshUi(light)
                                        }
                                        else -> { }
                                    }
                                }
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        })
        // endregion
    }

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    /**
     * Accepts any Device but returns without changes unless it is a Light.
     */
    private fun refreshUi(device: Device?) {
        val light = device as? Light ?: return

        self.tvDeviceName.text = light.name

        // The intensity seek bar is shown only for dimmable lights.
        when (light.properties.isDimmable) {
            true -> self.sbLightIntensity.visible()
            else -> self.sbLightIntensity.gone()
        }

        self.ivLight.visible()

        when {
            light.isOn -> loadStateOn(light)
            else -> loadStateOff(light)
        }
    }

    private fun loadStateOn(light: Light) {
        val text =
            if (light.properties.isDimmable) {
                // Format "%s %s %d%s" puts spaces around the dot string and the percent string
                // right after the number; for example, intensity 75 gives the on text, the dot,
                // then 75 and the percent sign.
                String.format(
                    Locale.getDefault(),
                    "%s %s %d%s",
                    getString(R.string.on),
                    getString(R.string.single_dot),
                    light.properties.intensity,
                    getString(R.string.percent_sign)
                )
            } else {
                getString(R.string.on)
            }

        self.tvDeviceStatus.setText(text)
        self.ivLight.setStyleLight()
        self.ivLight.setButtonText(getString(R.string.turn_off))
        // Stops the spinner that the button's InProgress callback started.
        delayAction { self.ivLight.stopLoading() }
        // Animates the seek bar to the light's intensity; progress changes during the animation
        // are ignored by the listener.
        seekBarAnimator?.start(goal = light.properties.intensity)
    }

    private fun loadStateOff(light: Light) {
        self.tvDeviceStatus.setText(getString(R.string.off))
        self.ivLight.setStyleDark()
        self.ivLight.setButtonText(getString(R.string.turn_on))
        delayAction { self.ivLight.stopLoading() }
        // Animates to 0; because of the animator guard, this does not trigger the listener's
        // turnOff.
        seekBarAnimator?.start(goal = 0)
    }

    /**
     * Sends lightViewModel.device to the host, not the local `light` that onPause sends.
     */
    private fun saveDevice() {
        activity?.let {
            val device = lightViewModel.device
            (it as DeviceNav).saveDevice(device)
        }
    }
// endregion
}
