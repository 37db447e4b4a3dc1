/*
 * Shows one Light passed in through the fragment arguments and lets the user switch it on or off,
 * pick a color, set its intensity, rename it, open its activity log or report a problem. User
 * actions go to LightViewModel and DeviceNameViewModel, and their LiveData observers redraw the
 * screen through refreshUi and then hand the updated device to the hosting activity to save.
 * Swipe-to-refresh fetches the device again through DeviceViewModel and redraws it. The lazy view
 * models read injected fields, so setupDagger must run before any of them is first touched.
 * setupUI resets the shared seekBarAnimator and colorListenerAdded state before the listeners are
 * wired.
 */
package ai.homebase.iot.light

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.SeekBarAnimator
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLightControlColorBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.enums.ButtonStyle
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject

class LightColorControlFragment : BaseFragment<BaseVM, FragmentLightControlColorBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read lazily under LIGHT_KEY, so it only works on instances built by newInstance;
     * requireArguments throws if the fragment has no arguments.
     */
    private val device by lazy { requireArguments().get(LIGHT_KEY) as Light }

    /**
     * Scoped to this fragment and initialised with the argument light and the current user the
     * first time this instance reads it; appManager must already be injected.
     */
    val lightViewModel: LightViewModel by lazy {
        val user = appManager.requireUser()
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(LightViewModel::class.java)
            .apply {
                init(this@LightColorControlFragment.device, user)
            }
    }

    private val deviceViewModel: DeviceViewModel? by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(DeviceViewModel::class.java)
    }

    /**
     * Initialised with the same argument light; its name and error LiveData drive the rename flow.
     */
    private val deviceNameViewModel: DeviceNameViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(DeviceNameViewModel::class.java).apply {
            init(this@LightColorControlFragment.device)
        }
    }

    companion object {

        /**
         * Borrowed from LightControlFragment, so LIGHT_KEY is that tag followed by ":LIGHT".
         */
        val TAG =
            LightControlFragment.getTAG()

        private val LIGHT_KEY =
            "$TAG:LIGHT"

        /**
         * Stores the light under the same LIGHT_KEY that the device property reads back.
         */
        fun newInstance(light: Light) = LightColorControlFragment().apply {
            val bundle = Bundle().apply {
                putParcelable(LIGHT_KEY, light)
            }
            arguments = bundle
        }
    }

    override fun setupDagger() =
        getIotComponent()
            .inject(this)

    override fun getContentView(): Int =
        R.layout.fragment_light_control_color

    override fun getTAG(): String =
        TAG

    override fun setupUI() {
        // A fresh animator and a cleared flag for each new view, so the current seek bar and
        // picker get their own animator and color listener.
        seekBarAnimator = SeekBarAnimator(self.sbLightIntensity)
        colorListenerAdded = false

        setupListeners()

        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            deviceViewModel?.refreshDevice(
                lightViewModel.device.id,
                user.typedUser.id,
                user.userType.userType
            ) { device ->
                self.swipeRefresh.isRefreshing = false
                // A null device means the refresh failed: a banner is shown and the old UI is
                // kept, while the spinner is stopped in both cases.
                if (device == null) {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        true
                    )
                } else {
                    refreshUi(device)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while detached. The host must implement ToolbarMap. The title is the tenant's
        // building that matches the device, or the generic lights title when none matches.
        activity?.let { act ->
            val buildings = listOfNotNull(
                userRoleService.requireTenant().building
            )
            (act as ToolbarMap).also { toolbarMap ->
                toolbarMap.setViewTitle(device.getBuilding(buildings)?.buildingName ?: getString(R.string.fragment_title_lights))
                toolbarMap.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                toolbarMap.setOptionsMenu(0)
            }
        }
    }

    private fun setupListeners() {

        // Null emissions are ignored. The UI is redrawn from lightViewModel.device rather than the
        // emitted value, then saved through the host.
        lightViewModel.light.observe(this, Observer { light ->
            if (light == null) return@Observer

            refreshUi(lightViewModel.device)
            saveDevice()
        })

        // The emitted text replaces the status label directly, without going through refreshUi.
        lightViewModel.lightIntensity.observe(this, Observer { intensity ->
            intensity ?: return@Observer

            self.tvDeviceStatus.text = intensity
            saveDevice()
        })

        // A confirmed rename is pushed into the light model and saved.
        deviceNameViewModel.name.observe(this, Observer { name ->
            name ?: return@Observer

            lightViewModel.onUpdateName(name)
            saveDevice()
        })

        // The error is a string resource id, shown as a banner.
        deviceNameViewModel.error.observe(this, Observer { error ->
            error ?: return@Observer
            (activity as SnackBarMap?)?.displayTopBanner(getString(error), true)
        })

        self.buttonOn.setClickListener {
            // The loading state stays until refreshUi calls stopLoading after the light updates.
            self.buttonOn.startLoading()
            lightViewModel.turnOn()
        }

        self.buttonOff.setClickListener {
            self.buttonOff.startLoading()
            lightViewModel.turnOff()
        }

        self.hbdlActivityLog.setOnClickListener {
            val device = lightViewModel.device
            (activity as DeviceNav?)?.showActivityLog(device) ?: return@setOnClickListener
        }

        self.hbdlMaintenance.setOnClickListener {
            val device = lightViewModel.device
            (activity as DeviceNav?)?.reportProblem()
                ?: return@setOnClickListener
        }

        self.hbdlRenameDevice.setOnClickListener {
            val device = lightViewModel.device
            DeviceRenameDialogFragment.newInstance(device)
                .show(childFragmentManager, DeviceRenameDialogFragment.TAG)
        }
    }

    /**
     * Devices that are not a Light are ignored. Listeners for the seek bar and picker are wired
     * only for dimmable lights.
     */
    internal fun refreshUi(device: Device) {
        val light = device as? Light
            ?: return

        self.tvDeviceName.text = light.name

        self.buttonOn.stopLoading()
        self.buttonOff.stopLoading()

        if (light.properties.isDimmable) {
            self.sbLightIntensity.visibility = View.VISIBLE
            setupLightListeners()
        } else {
            self.sbLightIntensity.visibility = View.GONE
        }

        val hue = light.properties.hue
        val sat = light.properties.saturation
        val value = 1f

        // Saturation comes from the light and brightness is fixed at 1; for example hue 120 with
        // saturation 1 gives pure green, 0xFF00FF00.
        val rgbColor = Color.HSVToColor(floatArrayOf(hue.toFloat(), sat, value))
        self.pickerLightControl.setInitialColor(rgbColor, false)
        self.rlColorPickerWrapper.visibility = View.VISIBLE

        // The on/off state also decides which button looks active and where the seek bar animates
        // to.
        if (light.isOn) {
            loadStateOn(light)
        } else {
            loadStateOff(light)
        }
    }

    private fun loadStateOn(light: Light) {

        // For dimmable lights the pattern joins the on text, a separator string and the intensity
        // followed by a percent sign, so intensity 75 shows "75" after the separator.
        self.tvDeviceStatus.text = if (light.properties.isDimmable) {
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

        self.buttonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
        self.buttonOn.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)

        // The bar animates to the stored intensity; loadStateOff animates it to 0.
        seekBarAnimator?.start(light.properties.intensity)
    }

    private fun loadStateOff(light: Light) {

        self.tvDeviceStatus.text = getString(R.string.off)
        self.buttonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
        self.buttonOn.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)

        seekBarAnimator?.start(0)
    }

    private fun setupLightListeners() {
        // refreshUi calls this on every update, so the flag keeps the picker listener from being
        // added more than once per view. The seek bar listener is simply replaced each time.
        if (!colorListenerAdded) {
            colorListenerAdded = true
            self.pickerLightControl.addOnColorSelectedListener { color ->
                lightViewModel.setLightColor(color)
            }
        }

        self.sbLightIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress changes made by the animator are not sent back as intensity changes;
                // only changes while it is idle reach the view model.
                seekBarAnimator?.isAnimating?.let {
                    if (it) return@onProgressChanged
                }
                lightViewModel.onLightIntensityChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Touching the bar stops any running animation so it does not fight the user's
                // drag.
                seekBarAnimator?.stop() as Unit
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release the picker's current color is sent again.
                lightViewModel.setLightColor(self.pickerLightControl.selectedColor)
            }
        })
    }

    private fun saveDevice() {
        // Does nothing while detached; the host must implement DeviceNav.
        val activity = activity ?: return
        val device = lightViewModel.device
        (activity as DeviceNav).saveDevice(device)
    }

    /**
     * The base view model is a plain BaseVM; this screen's real models are the lazy properties
     * above.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    /**
     * Created in setupUI; it stays null until then, so the calls that use it are null-safe.
     */
    private var seekBarAnimator: SeekBarAnimator? = null

    private var colorListenerAdded = false
}
