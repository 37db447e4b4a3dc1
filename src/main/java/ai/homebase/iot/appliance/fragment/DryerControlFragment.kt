/*
 * Shows one dryer's status and controls, and passes user actions to DryerControlPresenter, which
 * calls back into the view methods below to redraw. The dryer comes in through the fragment
 * arguments. setupUI reads it and initialises the presenter with the device service and the
 * current user. A swipe refresh reloads the device through the view model and initialises the
 * presenter again. Navigation, banners, titles and menus go through casts of the host activity to
 * the nav and map interfaces. The channel subscription exists only between onResume and onPause.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dryer
import ai.homebase.auxiliary.model.DryerProperties
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.appliance.LGRemoteBottomFragment
import ai.homebase.iot.appliance.presenter.DryerControlPresenter
import ai.homebase.iot.databinding.FragmentDryerControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class DryerControlFragment : BaseFragment<DeviceViewModel, FragmentDryerControlBinding>(), IDryerControl {

    @Inject
    lateinit var deviceService: DeviceService
    /**
     * Created with the fragment itself as its view. The service and user reach the presenter only
     * through the init calls in setupUI and the refresh callback.
     */
    val mPresenter = DryerControlPresenter(this)
    /**
     * Set from the arguments in setupUI and replaced after each successful refresh;
     * updateParentSettings reads it, so it must be set before that runs.
     */
    private lateinit var device: Device

    companion object {
        private val TAG = DryerControlFragment::class.java.simpleName
        /**
         * Built from the class's simple name, so the key reads "DryerControlFragment:DRYER".
         */
        internal val DEVICE_KEY = "$TAG:DRYER"

        /**
         * setupUI casts this argument to both Device and Dryer, so the fragment must be created
         * here with a Dryer or those casts fail.
         */
        fun newInstance(dryer: Dryer): DryerControlFragment {
            val args = Bundle()
            val deviceFragment = DryerControlFragment()
            args.putParcelable(DEVICE_KEY, dryer)
            deviceFragment.arguments = args
            return deviceFragment
        }

        fun getTAG() = TAG
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject lateinit var userRoleService: UserRoleService

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    /**
     * The factory is injected, so setupDagger must have run before this.
     */
    override fun setupViewModel(): Boolean {
        this.viewModel = (
            ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        )
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_dryer_control
    }

    override fun getTAG(): String {
        return Companion.getTAG()
    }

    override fun setupUI() {
        // The same argument is read again below as a Dryer for the presenter's first init.
        device = requireArguments().get(DEVICE_KEY) as Device
        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            viewModel.refreshDevice(
                device.id,
                user.typedUser.id,
                user.userType.userType
            ) { refreshedDevice ->
                self.swipeRefresh.isRefreshing = false
                // A null result means the refresh failed: the spinner is already stopped, a banner
                // appears, and device and the presenter keep the previous dryer.
                if (refreshedDevice == null) {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        true
                    )
                    return@refreshDevice
                }
                // The presenter is initialised again from the refreshed dryer, with the
                // user used for this refresh.
                val dryer = refreshedDevice as Dryer
                device = dryer
                mPresenter.init(dryer, deviceService, user)
            }
        }
        // The first init uses the original argument, not the device field, with the user at setup
        // time.
        mPresenter.init(
            requireArguments().get(DEVICE_KEY) as Dryer,
            deviceService,
            appManager.requireUser()
        )
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unsubscribe in onPause, so channel updates arrive only while the fragment
        // is resumed.
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromChannels()
    }

    /**
     * Returns without navigating when the fragment is detached or the app configuration is not
     * loaded yet.
     */
    override fun onDeviceHelpSelected() {
        val activity = activity ?: return
        val appConfiguration = appManager.appConfiguration ?: return
        val url = appConfiguration.faqs.homebaseDryerFaqUrl
        (activity as DeviceNav).onDeviceFAQSelected(url)
    }

    override fun showActivityLog(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).showActivityLog(device)
    }

    override fun showCreateMaintenance(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).reportProblem()
    }

    override fun setupListeners() {
        self.constraintActivityLog.setOnClickListener {
            mPresenter.onActivityLogSelected()
        }

        self.constraintReportIssueWrapper.setOnClickListener {
            mPresenter.onReportAnIssue()
        }

        // While remote control is off on the appliance, the main button opens the enable-remote
        // sheet instead of reaching the presenter.
        self.actionButton.setClickListener {
            if (!mPresenter.isRemoteEnabled) {
                // Remote control is off on the appliance: show how to enable it
                val fragment =
                    LGRemoteBottomFragment.newInstance()
                val tag = LGRemoteBottomFragment.TAG
                (activity as? FragmentNavMap)?.startMenuFragment(fragment, tag)

            } else {
                mPresenter.onStartStopButtonSelected()
            }

        }

        self.buttonPowerOff.setOnClickListener {
            mPresenter.onPowerOffSelected()
        }

        self.constraintHowToEnableRemote.setOnClickListener {
            // Here a detached fragment ends the click, and the cast is unchecked, unlike the safe
            // cast on the action button.
            val activity = activity ?: return@setOnClickListener

            (activity as FragmentNavMap).startMenuFragment(
                LGRemoteBottomFragment.newInstance(),
                LGRemoteBottomFragment.TAG
            )
        }
    }

    override fun onInvalidUser() {
        appManager.logout(requireActivity() as ComponentActivity)
    }

    override fun updateParentSettings() {
        val activity = activity ?: return
        // Uses the tenant's building, if any, to resolve the device's building name, and falls
        // back to the generic dryer label when no building matches.
        val buildingName =
            device.getBuilding(
                listOfNotNull(userRoleService.requireTenant().building)
            )?.buildingName ?: getString(R.string.appliance_dryer)
        (activity as ToolbarMap).setOptionsMenu(R.menu.menu_device_help)
        (activity as TitleMap).setViewTitle(buildingName)
        activity.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        activity.setOptionsMenu(0)
    }

    /**
     * Presenter callback for power state. Off: hides the time, connection banner and power-off
     * button, dims the main button to 0.3, stops loading and spin, then shows a non-error banner.
     * On: shows power-off at full alpha.
     */
    override fun refreshViews(dryer: DryerProperties) {
        if (context == null) {
            return
        }

        if (!dryer.isOn) {
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE)
                .setVisibility(R.id.textViewConnectionBanner, View.GONE)
                .setVisibility(R.id.buttonPowerOff, View.GONE)
                .setAlpha(self.actionButton, 0.3f).apply()
            self.actionButton.stopLoading()
            self.actionButton.stopBackgroundSpin()
            // The views above are already updated before this check, so a detached activity only
            // skips the banner.
            val activity = activity ?: return
            (activity as SnackBarMap).displayTopBanner(
                getString(R.string.appliance_power_off_state),
                isError = false
            )
        } else {
            // The time-remaining block is not restored here; refreshViewState decides whether it
            // shows.
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.buttonPowerOff, View.VISIBLE)
                .setAlpha(self.actionButton, 1f).apply()
        }
    }

    override fun refreshViewState(state: String, endTime: String?, timeRemaining: String?) {
        if (context == null) {
            return
        }
        // Any state string outside these six leaves every view unchanged. DISCONNECTED, STANDBY,
        // ERROR and END differ only in the status text and all reset the button.
        when (state) {
            "DISCONNECTED" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_offline_status)
                setCycleButtonDefault()
            }
            "STANDBY" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_stand_by_state)
                setCycleButtonDefault()
            }
            "PAUSED" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_paused_state)
                // PAUSED shows the time block but does not rewrite its text, so it keeps the last
                // IN_PROGRESS value.
                showTimeRemaining()
                context?.theme ?: return
                self.actionButton.setStyleDark()
                self.actionButton.stopBackgroundSpin()
                self.actionButton.setButtonText(getString(R.string.start_cycle))
            }
            "IN_PROGRESS" -> {
                context?.theme ?: return
                // Joins four parts with spaces, for example an endTime of "10:45" gives the
                // in-progress text, the dot, the end-time label and "10:45".
                self.textViewDeviceStatus.text = String.format(
                    Locale.getDefault(),
                    "%s %s %s %s",
                    getString(R.string.appliance_in_progress_state),
                    getString(R.string.single_dot),
                    getString(R.string.end_time),
                    endTime
                )
                self.actionButton.setStyleLight()
                self.actionButton.startBackgroundSpin()
                self.actionButton.setButtonText(getString(R.string.stop_cycle))
                // For a timeRemaining of "25 min" this shows "25 min " followed by the lowercased
                // remaining label.
                self.textViewDeviceTimeRemaining.text = String.format(
                    Locale.getDefault(), "%s %s",
                    timeRemaining,
                    getString(R.string.remaining).lowercase(Locale.getDefault())
                )
                showTimeRemaining()
            }
            "ERROR" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_error_state)
                setCycleButtonDefault()
            }
            "END" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_complete_state)
                setCycleButtonDefault()
            }
        }
    }

    /**
     * Sets the name and dims the button when off, then applies the same power-state rules as a
     * live update.
     */
    override fun setupDeviceViews(dryer: Dryer) {
        if (context == null) {
            return
        }
        self.textViewDeviceName.text = dryer.name
        if (!dryer.properties.isOn) {
            self.actionButton.alpha = 0.3f
        }
        refreshViews(dryer.properties)
    }

    private fun showTimeRemaining() {
        if (context == null) return
        // Skips the animation when the block is already visible, so repeated IN_PROGRESS or PAUSED
        // updates do not animate again.
        if (self.constraintDeviceTimeRemaining.visibility == View.VISIBLE) return
        ConstraintAnimationUtil(self.constraintParent)
            .setVisibility(R.id.constraintDeviceTimeRemaining, View.VISIBLE).apply()
    }

    /**
     * Returns the button to its idle dark "start cycle" look and hides the time block; it stops
     * when there is no context.
     */
    private fun setCycleButtonDefault() {
        context?.theme ?: return
        self.actionButton.setStyleDark()
        self.actionButton.stopBackgroundSpin()
        self.actionButton.setButtonText(getString(R.string.start_cycle))
        ConstraintAnimationUtil(self.constraintParent)
            .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE).apply()
    }

    override fun saveDevice(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).saveDevice(device)
    }

    override fun showProgressBar(isDark: Boolean) {
        if (context == null) {
            return
        }
        // Loading is shown on the main action button only, and the caller's isDark flag has no
        // effect on it.
        self.actionButton.startLoading()
    }

    override fun hideProgressBar() {
        if (context == null) {
            return
        }
        self.actionButton.stopLoading()
    }
}
