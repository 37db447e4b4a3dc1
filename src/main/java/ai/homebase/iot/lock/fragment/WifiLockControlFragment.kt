/*
 * Shows the control screen for one Wi-Fi lock. It reads the Lock passed in the fragment arguments,
 * fills in its name, schedule and button label, and wires up taps and pull-to-refresh. The
 * lateinit lock is set in setupUI, so updateParentSettings and the tap handlers need setupUI to
 * have run first. Refresh asks DeviceViewModel for fresh data and then either shows a failure
 * banner or redraws the screen. Taps on the door image or the support item open menu fragments
 * through the host activity.
 */
package ai.homebase.iot.lock.fragment

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.BottomMenuMap
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockControlBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.iotComponent
import ai.homebase.iot.lock.fragment.splitscreen.LockSupportMenuFragment
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.nav.DeviceNav

import android.os.Bundle
import android.view.HapticFeedbackConstants

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class WifiLockControlFragment : BaseFragment<DeviceViewModel, FragmentLockControlBinding>() {

    companion object {
        val TAG: String = WifiLockControlFragment::class.java.simpleName
        /**
         * Argument key, prefixed with the class's simple name, under which newInstance stores the
         * lock and setupUI reads it back.
         */
        val DEVICE_KEY = "$TAG:DEVICE"

        /**
         * Fragments built without this factory have no DEVICE_KEY argument, so the cast in setupUI
         * fails for them.
         */
        fun newInstance(lock: Lock): WifiLockControlFragment {
            return WifiLockControlFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, lock)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    override fun getContentView(): Int = R.layout.fragment_lock_control

    override fun getTAG(): String = TAG

    override fun setupDagger() {
        iotComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The ViewModel is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        return true
    }

    private lateinit var lock: Lock

    override fun setupUI() {
        // requireArguments throws if there is no bundle, and a missing key makes the non-null cast
        // throw.
        lock = requireArguments().get(DEVICE_KEY) as Lock

        refreshUi(lock)

        self.apply {
            hbdlSupport.setOnClickListener {
                onSupportSelected()
            }
            hbdlActivityLog.setOnClickListener {
                (activity as DeviceNav).showActivityLog(lock)
            }
            ivDoor.setOnClickListener {
                self.ivDoor.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onEngageSelected()
            }
            swipeRefresh.setOnRefreshListener {
                val user = appManager.requireUser()
                // The callback gets the refreshed device, or null when the refresh failed.
                viewModel.refreshDevice(lock.id, user.typedUser.id, user.userType.userType) {
                    // The spinner is stopped on both success and failure, before the result is
                    // checked.
                    self.swipeRefresh.isRefreshing = false
                    if (it == null) {
                        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.failed_to_update_device), true)
                    }
                    else refreshUi(it)
                }
            }
        }
    }

    private fun refreshUi(device: Device) {
        // Devices that are not a Lock are ignored, so the screen keeps its current content.
        val lock = device as? Lock ?: return

        self.apply {
            tvLockName.text = lock.name
            // Shows an empty status when properties or the schedule is null.
            tvLockStatus.text = lock.properties?.schedule ?: ""
            tvButton.text = getString(R.string.unlock)
        }
    }

    override fun updateParentSettings() {
        val activity = activity ?: return
        // Residents get their tenant's building, and all other user types look up the lock's
        // buildingId on the admin.
        val building = if (appManager.requireUser().userType == ActorType.Resident) {
            userRoleService.requireTenant().building
        } else {
            val admin = userRoleService.requireAdmin()
            admin.getBuilding(lock.buildingId)
        }
        // A null building becomes an empty list.
        val buildingList = listOfNotNull(building)

        // The title falls back to the generic lock string when no building matches.
        val gateway = lock.getBuilding(buildingList)?.buildingName ?: getString(R.string.lock)

        (activity as ToolbarMap).apply {
            setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
            (activity as TitleMap).setViewTitle(gateway)
            setOptionsMenu(0)
        }
    }

    private fun onEngageSelected() {
        val activity = activity ?: return
        // The host activity must implement both FragmentNavMap and BottomMenuMap, or the double
        // cast below throws.
        val fragment = WifiEngageFragment.newInstance(lock)
        (activity as FragmentNavMap as BottomMenuMap).startMenuFragment(fragment, WifiEngageFragment.TAG)
    }

    private fun onSupportSelected() {
        val activity = activity ?: return
        // Unlike engage, this menu slides up from the bottom on entry and back down on exit.
        val fragment = LockSupportMenuFragment.newInstance(lock)
        (activity as FragmentNavMap as BottomMenuMap).startMenuFragment(fragment, LockSupportMenuFragment.TAG, enter = ai.homebase.essential.R.anim.slide_up_from_bottom, exit = ai.homebase.essential.R.anim.slide_down_to_bottom)
    }
}
