/*
 * Shows a washer and its mini module and lets the user start or stop cycles, power the washer off,
 * open the activity log and report problems. A WasherControlPresenter makes the decisions and
 * calls back into the IWasherControl methods here, which only update views, banners and dialogs.
 * setupUI reads the washer from the arguments that newInstance stores, then hands it to the
 * presenter with deviceService and the current user. Pull-to-refresh reloads the washer through
 * DeviceViewModel and re-runs that presenter init. Navigation, toolbar and banners go through the
 * host activity cast to DeviceNav, SnackBarMap, ToolbarMap, TitleMap or FragmentNavMap; most casts
 * are unchecked, so a host missing one throws ClassCastException.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Washer
import ai.homebase.auxiliary.model.WasherModule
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
import ai.homebase.iot.appliance.presenter.WasherControlPresenter
import ai.homebase.iot.databinding.FragmentWasherControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.services.ConstraintAnimationUtil

import android.app.AlertDialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class WasherControlFragment :
    BaseFragment<DeviceViewModel, FragmentWasherControlBinding>(),
    IWasherControl {

    @Inject lateinit var appManager: ApplicationManager
    @Inject lateinit var deviceService: DeviceService
    @Inject lateinit var userRoleService: UserRoleService
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in setupUI and read later by the refresh listener and updateParentSettings; reading it
     * before setupUI runs throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        val factory = viewModelFactory
        // Passing this as the owner scopes the DeviceViewModel to this fragment, so it survives
        // configuration changes of the fragment.
        viewModel = ViewModelProvider(this, factory)[DeviceViewModel::class.java]
        return true
    }

    /********************************************
     * View Attributes
     ********************************************/
    override fun getTAG() = Companion.TAG

    override fun getContentView() = R.layout.fragment_washer_control

    /********************************************
     * Fragment Lifecycle
     ********************************************/
    override fun setupUI() {
        // The same argument is cast once to Device and once to Washer; newInstance stores a
        // Washer, so both casts succeed for fragments built there, while a fragment created
        // without arguments throws in requireArguments.
        device = requireArguments().get(DEVICE_KEY) as Device
        mPresenter.init(requireArguments().get(DEVICE_KEY) as Washer, deviceService, appManager.requireUser())

        self.swipeRefresh.setOnRefreshListener {
            // The user is read when the refresh fires, not at setup, so the reload and the
            // following presenter init use whoever is signed in at that moment.
            val user = appManager.requireUser()
            // The callback clears the refresh spinner first, so the spinner stops on success and
            // on failure alike.
            viewModel.refreshDevice(
                device.id,
                user.typedUser.id,
                user.userType.userType
            ) { refreshedDevice: Device? ->
                self.swipeRefresh.isRefreshing = false

                refreshedDevice?.let {
                    // A non-null refresh result re-runs presenter init with the refreshed washer
                    // and the current user; only a null result shows the failure banner.
                    mPresenter.init(it as Washer, deviceService, user)
                } ?: run {
                    // The safe cast means the failure banner is silently skipped when the fragment
                    // is detached or the host does not implement SnackBarMap.
                    val activity = activity as? SnackBarMap
                    activity?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        true
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each onResume subscription is undone in onPause, which keeps presenter work and channel
        // subscriptions balanced over repeated resume and pause cycles.
        mPresenter.onResume()
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        unsubscribeFromChannels()
    }

    /********************************************
     * Actionbar Values
     ********************************************/
    override fun onDeviceHelpSelected() {
        // Returns without navigating when the fragment is detached or no app configuration is
        // loaded yet.
        val activity = activity ?: return
        val configuration = appManager.getAppConfiguration() ?: return
        (activity as DeviceNav).onDeviceFAQSelected(configuration.faqs.homebaseWasherFaqUrl)
    }

    /********************************************
     * Listeners/Gestures
     ********************************************/
    override fun showActivityLog(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).showActivityLog(device)
    }

    override fun showCreateMaintenance(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).reportProblem()
    }

    override fun setupListeners() {
        // The action button has two roles: while remote control is off it opens the bottom sheet
        // about enabling remote control, otherwise it asks the presenter to toggle the main
        // washer's cycle.
        self.actionButton.setClickListener {
            if (!mPresenter.isRemoteEnabled) {
                val fragment = LGRemoteBottomFragment.newInstance()
                val tag = LGRemoteBottomFragment.TAG
                (activity as? FragmentNavMap)?.startMenuFragment(fragment, tag)
            } else {
                // "main" and "mini" are the only module identifiers this fragment passes to
                // onStartStopWasherCycle; the mini dialogs send the other one.
                mPresenter.onStartStopWasherCycle("main")
            }
        }

        self.buttonPowerOff.setOnClickListener {
            mPresenter.onPowerOff()
        }

        self.textViewActivityLog.setOnClickListener {
            mPresenter.onActivityLogSelected()
        }

        self.textViewReportIssue.setOnClickListener {
            mPresenter.onReportAProblem()
        }

        self.constraintMiniWasher.setOnClickListener {
            mPresenter.onMiniWasherSelected()
        }

        self.constraintHowToEnableRemote.setOnClickListener {
            // Unlike the action button path, this cast is unchecked, so a host that is not a
            // FragmentNavMap throws instead of doing nothing.
            activity?.run {
                (this as FragmentNavMap).startMenuFragment(
                    LGRemoteBottomFragment.newInstance(), LGRemoteBottomFragment.TAG
                )
            }
        }
    }

    /********************************************
     * Views
     ********************************************/
    override fun updateParentSettings() {
        val activity = activity ?: return

        // listOfNotNull gives an empty list when the tenant has no building; if getBuilding then
        // finds nothing, the title falls back to the generic washer string instead of a building
        // name.
        val tenantBuildings = listOfNotNull(userRoleService.requireTenant().building)
        val deviceBuilding = device.getBuilding(tenantBuildings)
        val title = deviceBuilding?.buildingName
            ?: getString(R.string.appliance_washer)
        (activity as ToolbarMap).setOptionsMenu(R.menu.menu_device_help)
        (activity as TitleMap).setViewTitle(title)
        (activity as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as ToolbarMap).setOptionsMenu(0)
    }

    override fun setDeviceName(name: String) {
        self.textViewDeviceName.text = name
    }

    override fun setupDeviceViews(isOn: Boolean, isRemoteEnabled: Boolean) {
        // Only dims the button; it stays clickable, and its listener then opens the remote-enable
        // sheet instead of cycling.
        if (!isRemoteEnabled) { self.actionButton.alpha = 0.5f }
        refreshWasherView(isOn, isRemoteEnabled)
    }

    override fun setWasherStateInProgress(washer: WasherModule, timeRemaining: String, timeComplete: String) {
        // Acts as an attached-to-context check; the theme value itself is not used.
        this.context?.theme ?: return
        // Joins four parts with single spaces, e.g. a timeComplete of "3:45 PM" yields the
        // in-progress text, the dot text, the end-time text and then "3:45 PM".
        val completionTimeString =
            String.format(
                Locale.getDefault(),
                "%s %s %s %s",
                getString(R.string.appliance_in_progress_state),
                getString(R.string.single_dot),
                getString(R.string.end_time),
                timeComplete
            )
        self.textViewDeviceStatus.text = completionTimeString
        self.actionButton.setStyleLight()
        self.actionButton.startBackgroundSpin()
        self.actionButton.setButtonText(getString(R.string.stop_cycle))
        // Gives the remaining time followed by the "remaining" string lowercased in the default
        // locale, e.g. "25 min" plus that lowercased word.
        self.textViewDeviceTimeRemaining.text = String.format(
            Locale.getDefault(),
            "%s %s",
            timeRemaining,
            getString(R.string.remaining).lowercase(Locale.getDefault())
        )
        // The visibility check keeps repeated progress updates from replaying the show animation
        // when the row is already visible.
        if (self.constraintDeviceTimeRemaining.visibility != View.VISIBLE) {
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.constraintDeviceTimeRemaining, View.VISIBLE)
                .apply()
        }
    }

    /**
     * Unlike the in-progress state, this neither checks for an attached context nor changes the
     * time-remaining row's visibility, so the row keeps whatever state the previous call left.
     */
    override fun setWasherStatePaused(washer: WasherModule, timeRemaining: String, timeComplete: String) {
        self.textViewDeviceStatus.text = getString(R.string.appliance_paused_state)
        self.actionButton.setStyleDark()
        self.actionButton.stopBackgroundSpin()
        self.actionButton.setButtonText(getString(R.string.start_cycle))
        self.textViewDeviceTimeRemaining.text = String.format(
            Locale.getDefault(),
            "%s %s",
            timeRemaining,
            getString(R.string.remaining).lowercase(Locale.getDefault())
        )
    }

    override fun setWasherState(state: String) {
        context ?: return
        // Maps the washer's state string to its label; any value not listed, such as "DRYING",
        // shows the stand-by label.
        self.textViewDeviceStatus.text = when (state) {
            "PAUSED" -> getString(R.string.appliance_paused_state)
            "STANDBY" -> getString(R.string.appliance_stand_by_state)
            "IN_PROGRESS" -> getString(R.string.appliance_in_progress_state)
            "ERROR" -> getString(R.string.appliance_error_state)
            "SLEEP" -> getString(R.string.appliance_sleep_state)
            "COMPLETED" -> getString(R.string.appliance_complete_state)
            else -> getString(R.string.appliance_stand_by_state)
        }
        // For every state value the button is reset to the idle start look and the time-remaining
        // row is hidden.
        setCycleButtonDefault()
    }

    private fun setCycleButtonDefault() {
        self.actionButton.setButtonText(getString(R.string.appliance_start_cycle))
        self.actionButton.setStyleDark()
        self.actionButton.stopBackgroundSpin()
        val animator = ConstraintAnimationUtil(self.constraintParent)
        animator.setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE).apply()
    }

    /**
     * Builds the same four-part "in progress, dot, end time, time" text as the main washer, but
     * for the mini status line.
     */
    override fun setMiniStateInProgress(mini: WasherModule, timeComplete: String) {
        context ?: return
        self.textViewMiniWasherStatus.text =
                String.format(Locale.getDefault(),
                    "%s %s %s %s",
                    getString(R.string.appliance_in_progress_state),
                    getString(R.string.single_dot),
                    getString(R.string.end_time),
                    timeComplete)
    }

    override fun setMiniStateStandBy() {
        context ?: return
        self.textViewMiniWasherStatus.text =
            getString(R.string.appliance_stand_by_state)
    }

    override fun setMiniStateComplete() {
        context ?: return
        self.textViewMiniWasherStatus.text =
            getString(R.string.appliance_complete_state)
    }

    /**
     * Hiding the whole mini container also removes its click target, so onMiniWasherSelected can
     * no longer be triggered.
     */
    override fun hideMini() {
        context ?: return
        self.constraintMiniWasher.visibility = View.GONE
    }

    override fun refreshWasherView(isOn: Boolean, isRemoteEnabled: Boolean) {
        context ?: return
        // Offline branch: hides the time, connection banner and power button, fades the action
        // button to 0.3, stops its spin and loading, hides the mini status and shows a banner; the
        // online branch restores only the mini status, the power button and full opacity.
        if (!isOn) {
            self.textViewDeviceStatus.text = getString(R.string.appliance_offline_status)
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE)
                .setVisibility(R.id.textViewConnectionBanner, View.GONE)
                .setVisibility(R.id.buttonPowerOff, View.GONE)
                .setAlpha(self.actionButton, 0.3f)
                .apply()
            self.actionButton.stopBackgroundSpin()
            self.actionButton.stopLoading()
            self.textViewMiniWasherStatus.visibility = View.GONE
            // All view changes above still apply when the fragment is detached; only the power-off
            // banner is skipped.
            val activity = activity ?: return
            (activity as SnackBarMap)
                .displayTopBanner(getString(R.string.appliance_power_off_state), false)
        } else {
            self.textViewMiniWasherStatus.visibility = View.VISIBLE
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.buttonPowerOff, View.VISIBLE)
                .setAlpha(self.actionButton, 1.0f)
                .apply()
        }
    }

    /**
     * Hands the washer to the host activity to save.
     */
    override fun updateDevice(washer: Washer) {
        val activity = activity ?: return
        (activity as DeviceNav).saveDevice(washer)
    }

    override fun showProgressBar(isDark: Boolean) {
        // isDark does not affect the result; loading is always shown on the action button itself.
        self.actionButton.startLoading()
    }

    override fun hideProgressBar() {
        self.actionButton.stopLoading()
    }

    override fun showStartCycleMessage() {
        val activity = activity ?: return
        (activity as SnackBarMap).displayTopBanner(getString(R.string.washer_cycle_started), false)
    }

    override fun showStopCycleMessage() {
        val activity = activity ?: return
        (activity as SnackBarMap).displayTopBanner(getString(R.string.washer_cycle_ended), false)
    }

    /**
     * Confirming calls the same toggle as the stop dialog; the presenter, not this dialog, decides
     * whether a cycle starts or stops.
     */
    override fun showMiniWasherStartDialog() {
        AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(getString(R.string.washer_mini_dialog_title))
            .setMessage(getString(R.string.washer_mini_dialog_start_cycle_message))
            .setPositiveButton(getString(R.string.appliance_start_cycle)) { _, _ ->
                mPresenter.onStartStopWasherCycle("mini")
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create().show()
    }

    override fun showMiniWasherStopDialog() {
        AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(getString(R.string.washer_mini_dialog_title))
            .setMessage(getString(R.string.washer_mini_dialog_stop_cycle_message))
            .setPositiveButton(getString(R.string.stop_cycle)) { _, _ ->
                mPresenter.onStartStopWasherCycle("mini")
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create().show()
    }

    /**
     * OK only closes the dialog; the negative button opens the remote-control FAQ and returns
     * early when detached or without configuration.
     */
    override fun showMiniNotAvailableDialog() {
        AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(getString(R.string.washer_not_available_dialog_title))
            .setMessage(getString(R.string.washer_dialog_not_available_message))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .setNegativeButton(getString(R.string.view_faq)) { _, _ ->
                val activity = activity ?: return@setNegativeButton
                val configuration = appManager.getAppConfiguration() ?: return@setNegativeButton
                (activity as DeviceNav)
                    .onDeviceFAQSelected(configuration.faqs.homebaseEnableRemoteControlFaqUrl)
            }
            .create().show()
    }

    override fun onInvalidUser() {
        // requireActivity throws if the presenter reports an invalid user after the fragment has
        // been detached.
        appManager.logout(requireActivity())
    }

    companion object {
        private const val TAG = "WasherControlFragment"

        fun getTAG() = WasherControlFragment.TAG

        /**
         * The key derives from TAG, giving "WasherControlFragment:WASHER", and is shared by
         * newInstance and setupUI.
         */
        private const val DEVICE_KEY = TAG + ":WASHER"
        /**
         * The washer is stored as a Parcelable, so it survives the fragment being recreated from
         * its arguments.
         */
        fun newInstance(washer: Washer): WasherControlFragment {
            val fragment = WasherControlFragment()
            val args = Bundle()
            args.putParcelable(DEVICE_KEY, washer)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass() = DeviceViewModel::class.java
    /**
     * Created together with the fragment instance, before any view exists; the same presenter is
     * re-initialised on every setupUI call and every successful refresh.
     */
    val mPresenter = WasherControlPresenter(this@WasherControlFragment)
}
