/*
 * Shows the control screen for one dishwasher. The device comes from the fragment arguments that
 * newInstance writes, and setupUI hands it to DishwasherControlPresenter, which calls back through
 * the IDishwasherControl methods to fill the name, the status and the action button.
 * Pull-to-refresh fetches the device again through DeviceViewModel and re-inits the presenter with
 * the new copy. onResume and onPause pass through to the presenter and turn channel subscriptions
 * on and off. For navigation the fragment casts the host activity to DeviceNav, ToolbarMap,
 * TitleMap or FragmentNavMap.
 */
package ai.homebase.iot.appliance.fragment

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dishwasher
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.appliance.presenter.DishwasherControlPresenter
import ai.homebase.iot.appliance.split.DishwasherBottomDialog
import ai.homebase.iot.databinding.FragmentDishwasherControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class DishwasherControlFragment:
        BaseFragment<DeviceViewModel, FragmentDishwasherControlBinding>(), IDishwasherControl {

    //<editor-fold desc="Global variables">
    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * Built with the fragment as its view, so its callbacks arrive at the IDishwasherControl
     * overrides below.
     */
    private val mPresenter = DishwasherControlPresenter(this)
    /**
     * Set in setupUI from the arguments and replaced after each successful refresh; reading it
     * before setupUI has run throws.
     */
    private lateinit var device: Dishwasher

    override fun getTAG(): String =
        Companion.TAG

    //</editor-fold>

    //<editor-fold desc="Companion Object">
    companion object {
        val TAG: String = DishwasherControlFragment::class.java.simpleName
        /**
         * Built from TAG, so the key reads "DishwasherControlFragment:DISHWASHER".
         */
        internal val DEVICE_KEY = "$TAG:DISHWASHER"

        fun newInstance(dishwasher: Device): DishwasherControlFragment {
            val instance = DishwasherControlFragment()
            val args = Bundle()
            // Throws ClassCastException if the device is not Parcelable, and setupUI later reads
            // it back as Dishwasher, so callers must pass a Dishwasher.
            args.putParcelable(DEVICE_KEY, dishwasher as Parcelable)
            instance.arguments = args
            return instance
        }
    }
    //</editor-fold>

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Uses the injected factory, so setupDagger must have run before this.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            DeviceViewModel::class.java
        )
        this.viewModel = viewModel
        return true
    }

    //<editor-fold desc="Base override functions">
    override fun getContentView(): Int =
        R.layout.fragment_dishwasher_control

    override fun getViewModelClass(): Class<DeviceViewModel> =
        DeviceViewModel::class.java

    override fun setupUI() {
        // requireArguments throws if the fragment was not created through newInstance.
        device = requireArguments().get(DEVICE_KEY) as Dishwasher
        mPresenter.init(device)
        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            viewModel.refreshDevice(
                device.id,
                user.typedUser.id,
                user.userType.userType
            ) {
                // Cleared before the result is checked, so the spinner stops on failure as well as
                // on success.
                self.swipeRefresh.isRefreshing = false
                // A null result means the refresh failed; the error banner appears only when the
                // activity implements SnackBarMap.
                if (it == null) {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        isError = true
                    )
                } else {
                    device = it as Dishwasher
                    // Re-running init lets the presenter push the refreshed name and status back
                    // into the views.
                    mPresenter.init(device)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Dishwasher)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // The presenter resumes before channels are subscribed; onPause undoes both steps in the
        // same order.
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        unsubscribeFromChannels()
    }
    //</editor-fold>

    //<editor-fold desc="Interface functions">
    override fun onDeviceHelpSelected() {
        (activity ?: return).let {
            // Without an app configuration there is no FAQ URL, so the tap does nothing.
            val appConfig = appManager.getAppConfiguration() ?: return
            (it as DeviceNav).onDeviceFAQSelected(appConfig.faqs.homebaseDishwasherFaqUrl)
        }
    }

    override fun showActivityLog(device: Device) {
        (activity ?: return).let {
            (it as DeviceNav).showActivityLog(device)
        }
    }

    override fun showCreateMaintenance(device: Device) {
        (activity ?: return).let {
            (it as DeviceNav).reportProblem()
        }
    }

    override fun setupListeners() {
        self.textViewActivityLog.setOnClickListener { mPresenter.onActivityLogSelected() }
        self.textViewReportIssue.setOnClickListener { mPresenter.onReportAProblem() }
        // The bottom dialog opens only when the activity implements FragmentNavMap; otherwise the
        // tap has no effect.
        self.actionButton.setClickListener {
            (activity as? FragmentNavMap)?.startMenuFragment(
                DishwasherBottomDialog.newInstance(),
                DishwasherBottomDialog.getTAG())
        }
    }

    override fun updateParentSettings() {
        (activity ?: return).let {
            // The tenant's building is wrapped in a list that is empty when it is null, then
            // matched by device.getBuilding. If nothing matches or buildingName is null, the title
            // falls back to the generic dishwasher string.
            val title = listOfNotNull(userRoleService.requireTenant().building)
                .let { device.getBuilding(it) }
                ?.buildingName ?: getString(R.string.appliance_dishwasher)
            (it as ToolbarMap).apply {
                setOptionsMenu(R.menu.menu_device_help)
                (this as TitleMap).setViewTitle(title)
                (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                setOptionsMenu(0)
            }
        }
    }

    override fun setDeviceName(name: String) {
        self.textViewDeviceName.text = name
    }

    override fun setStatus(state: String, doorStatus: String?) {
        // getString needs an attached context; a detached fragment skips the update.
        if (context == null) return
        // An unrecognised state string shows as empty status text.
        val status = when(state) {
            Dishwasher.States.PAUSED_STATE -> getString(R.string.appliance_paused_state)
            Dishwasher.States.STANDBY_STATE -> getString(R.string.dishwasher_standby_state)
            Dishwasher.States.IN_PROGRESS_STATE -> getString(R.string.appliance_in_progress_state)
            Dishwasher.States.COMPLETED_STATE -> getString(R.string.appliance_complete_state)
            Dishwasher.States.ERROR_STATE -> getString(R.string.appliance_error_state)
            Dishwasher.States.DISCONNECTED_STATE -> getString(R.string.dishwasher_disconnected_state)
            else -> ""
        }
        // Every call resets the button to the dark "start cycle" style, which replaces the light
        // "stop cycle" style set by setStatusInProgress.
        self.actionButton.setStyleDark()
        self.actionButton.setButtonText(getString(R.string.start_cycle))
        self.actionButton.startBackgroundSpin()
        // With a door status, the text joins the status, the dot string, the door label and the
        // door status with single spaces.
        self.textViewDeviceStatus.text = if (doorStatus == null) status
            else String.format(Locale.getDefault(), "%s %s %s %s",
        status, getString(R.string.single_dot), getString(R.string.door), doorStatus)
    }

    override fun setStatusInProgress(endTime: String, timeRemaining: String) {
        if (context == null) return
        self.textViewDeviceStatus.text = getString(R.string.appliance_in_progress_state)
        self.textViewDescription.text = String.format(Locale.getDefault(), "%s %s",
        getString(R.string.end_time), endTime)
        // The timer shows the time remaining followed by the "remaining" label in lower case for
        // the default locale.
        self.textViewTimer.text =  String.format(Locale.getDefault(), "%s %s",
        timeRemaining, getString(R.string.remaining).lowercase(Locale.getDefault()))
        self.actionButton.setStyleLight()
        self.actionButton.setButtonText(getString(R.string.stop_cycle))
        self.actionButton.startBackgroundSpin()
        self.constraintParent.apply {
            // Shows the description, the timer wrapper and the dot through
            // ConstraintAnimationUtil, which applies all three visibility changes in a single
            // apply call.
            ConstraintAnimationUtil(this)
                .setVisibility(R.id.textViewDescription, ConstraintSet.VISIBLE)
                .setVisibility(R.id.constraintTimerWrapper, ConstraintSet.VISIBLE)
                .setVisibility(R.id.dot, ConstraintSet.VISIBLE)
                .apply()
        }
    }
    //</editor-fold>
}
