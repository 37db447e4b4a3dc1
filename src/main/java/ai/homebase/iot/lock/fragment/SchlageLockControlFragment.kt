/*
 * Shows one lock's control screen: it reads the lock from the fragment arguments, fills every view
 * from it, and wires taps to open the engage, database, sync, audit, support, activity-log and FAQ
 * screens through the hosting activity. The lock field is the shared state: setupUI must assign it
 * first, and refreshUi replaces it whenever the view model's device value or a pull-to-refresh
 * returns a Lock, then redraws everything through refreshUI. Navigation depends on the activity
 * implementing FragmentNavMap or DeviceNav, and Bluetooth-dependent actions first ask the
 * activity, as IPermissionControl, whether permissions are granted. The toolbar title comes from
 * the lock's building, looked up through the tenant or admin role depending on the signed-in
 * user's type.
 */
package ai.homebase.iot.lock.fragment

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.obs
import ai.homebase.auxiliary.model.Battery
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.interfaces.IPermissionControl
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockControlSchlageBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.LockSyncType
import ai.homebase.iot.lock.MultiSyncFragment
import ai.homebase.iot.lock.fragment.splitscreen.LockSupportMenuFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SchlageLockControlFragment :
    BaseFragment<DeviceViewModel, FragmentLockControlSchlageBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Accessing this before setupUI assigns it throws UninitializedPropertyAccessException, so
     * refreshUI and every click handler rely on setupUI having run.
     */
    private lateinit var lock: Lock

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The provider is owned by this fragment, so the DeviceViewModel is scoped to the
        // fragment, not shared with the activity.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(DeviceViewModel::class.java)

        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_lock_control_schlage
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {

        // requireArguments throws when no arguments were set, and the cast fails if the stored
        // value isn't a Lock; newInstance stores it under DEVICE_KEY.
        lock = requireArguments()[DEVICE_KEY] as Lock

        HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Lock)

        // The first draw uses the lock from the arguments, before any refreshed device arrives.
        refreshUI()

        self.ivDoor.setOnClickListener {
            self.ivDoor.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onEngageButtonSelected()
        }

        self.buttonLockSync.setClickListener {
            // Without Bluetooth permission the tap does nothing.
            if (!hasBluetoothPermissions()) return@setClickListener
            // Admins can sync all locks at once
            if (appManager.requireUser().userType == ActorType.Admin) {
                // With these as? casts, a host that isn't DeviceNav yields an empty lock list, and
                // one that isn't FragmentNavMap opens nothing.
                val deviceNav = activity as? DeviceNav
                val locks = deviceNav?.getAllDevices() ?: listOf()
                val syncLocks =
                    MultiSyncFragment.newInstance(locks, LockSyncType.UpdateKeyAccess, lock)
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = syncLocks,
                    prevFragment = this,
                    tag = syncLocks.getTAG()
                )
            } else {
                // Non-admins open the database screen for this lock alone.
                val lockFragmentDatabase = SchlageDatabaseFragment.newInstance(lock, false)
                (activity as? FragmentNavMap)?.startMenuFragment(
                    fragment = lockFragmentDatabase,
                    tag = SchlageDatabaseFragment.TAG
                )
            }
        }

        self.buttonLockSync.setLongClickListener {
            // With no attached activity no dialog is shown; the listener returns false in every
            // case.
            val parent = activity ?: return@setLongClickListener false
            if (hasBluetoothPermissions()) {
                // Tapping Yes opens the audit screen; the hard cast to FragmentNavMap throws if
                // the host doesn't implement it.
                AlertDialog.Builder(parent, R.style.Homebase_Theme_AlertDialog)
                    .setTitle(getString(R.string.lock_audit))
                    .setMessage(getString(R.string.do_you_want_to_audit_this_lock))
                    .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
                        val schlageAuditFragment = SchlageAuditFragment.newInstance(lock)
                        (parent as FragmentNavMap).startMenuFragment(
                            schlageAuditFragment,
                            SchlageAuditFragment.TAG
                        )
                    }.setNegativeButton(R.string.no, null).create().show()
            }
            false
        }

        // Fetches the lock again by id with the user's id and type. The spinner stops in the
        // callback whether or not a device comes back, and a null result shows an error banner
        // instead of redrawing.
        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            viewModel.refreshDevice(
                lock.id,
                user.typedUser.id,
                user.userType.userType
            ) { device: Device? ->
                self.swipeRefresh.isRefreshing = false
                if (device != null) {
                    refreshUi(device)
                } else {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        true
                    )
                }
            }
        }

        // Redraws whenever the view model's device value is observed; null values are skipped, and
        // refreshUi ignores non-Lock devices.
        viewModel.device.obs(this, Observer { device: Device? ->
            device?.let { refreshUi(it) }
        })

    }

    /**
     * Rebuilds all views from lock, so it runs both on first setup and after every refresh.
     */
    override fun refreshUI() {
        val body = self
        body.tvLockName.text = lock.name
        body.tvButton.text = getString(R.string.engage)

        // The raw battery level is mapped to a Battery bucket whose message becomes the row text;
        // a lock with no properties has its battery row hidden.
        lock.properties?.let { lockProperties ->
            val lockBattery = Battery.getByValue(lockProperties.batteryLevel)
            self.lineBattery.descriptionText = getString(lockBattery.messageId)

            // A critical level turns the text red and opens a dialog, which opens again on every
            // refresh while the level stays critical.
            if (lockBattery == Battery.Critical) {
                self.lineBattery.setDescriptionTextColor(resources.getColor(R.color.homebase_text_red))
                showCriticalBatteryMessage()
            }
        } ?: self.lineBattery.gone()

        // Only the first hub matters: a Space hub hides the activity log, while no hub or any
        // other hub type shows it.
        val hub = lock.hubs?.firstOrNull()
        if (hub?.type == HubType.Space) {
            self.hbdlActivityLog.gone()
        } else {
            self.hbdlActivityLog.visible()
        }

        self.lineBattery.setOnClickListener {
            onBatterySelected()
        }

        self.hbdlActivityLog.setOnClickListener {
            onActivityLogSelected()
        }

        self.hbdlSupport.setOnClickListener {
            onSupportSelected()
        }

        self.hbdlSync.setOnClickListener {
            // Pushed on top of this fragment rather than opened as a menu; the row is visible only
            // to admins.
            val telmetiaSyncFragment = TelmetiaSyncFragment.newInstance(lock)
            val tag = TelmetiaSyncFragment.TAG
            (activity as? FragmentNavMap)?.addFragment(
                telmetiaSyncFragment,
                this,
                tag
            )
        }

        // Shows abbreviated month, day and four-digit year; a null anywhere in the chain (no
        // properties, no sync time, no date) falls back to the no_update text.
        self.lineLastUpdate.descriptionText =
            lock.properties?.lastDatabaseSync?.toDate()?.formatTo("MMM d, yyyy")
                ?: getString(R.string.no_update)

        if (appManager.requireUser().userType == ActorType.Admin) {
            self.hbdlSync.visible()
        } else {
            self.hbdlSync.gone()
        }

        // Either flag marks the lock as needing a sync, which shows the button subtext and the
        // reminder.
        if (lock.updateRequired || lock.properties?.requiresUpdate == true) {
            self.buttonLockSync.showButtonSubText()
            self.tvSyncReminder.visible()
        } else {
            self.buttonLockSync.hideButtonSubText()
            self.tvSyncReminder.gone()
        }

    }

    /**
     * Without an attached activity the toolbar is left unchanged.
     */
    override fun updateParentSettings() {
        val parent = activity ?: return
        // Residents take the building from their tenant record; every other user type looks it up
        // in the admin's buildings by the lock's buildingId.
        val building = if (appManager.requireUser().userType == ActorType.Resident) {
            userRoleService.requireTenant().building
        }else{
            userRoleService.requireAdmin().getBuilding(lock.buildingId)
        }

        // listOfNotNull turns a missing building into an empty list; if no building name results,
        // the generic lock title is used.
        val title =
            lock.getBuilding(listOfNotNull(building))?.buildingName
                ?: getString(R.string.lock)
        // These casts throw if the host doesn't implement ToolbarMap and TitleMap.
        val toolbarMap = parent as ToolbarMap
        toolbarMap.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (parent as TitleMap).setViewTitle(title)
        toolbarMap.setOptionsMenu(0)
    }

    /**
     * Non-Lock devices are ignored; otherwise the new lock replaces the old one and the whole
     * screen is redrawn.
     */
    internal fun refreshUi(device: Device) {
        if (device !is Lock) return

        lock = device
        refreshUI()
    }

    /**
     * Opening the engage screen needs both an attached activity and Bluetooth permission.
     */
    private fun onEngageButtonSelected() {
        val parent = activity ?: return
        if (!hasBluetoothPermissions()) return

        val schlageEngageFragment =
            SchlageEngageFragment.newInstance(lock, true)
        (parent as FragmentNavMap).startMenuFragment(
            fragment = schlageEngageFragment,
            tag = SchlageEngageFragment.TAG
        )
    }

    private fun onSupportSelected() {
        val parent = activity ?: return
        val lockSupportMenuFragment =
            LockSupportMenuFragment.newInstance(lock)
        (parent as FragmentNavMap).startMenuFragment(
            fragment = lockSupportMenuFragment,
            tag = LockSupportMenuFragment.TAG
        )
    }

    /**
     * The hard cast throws if the host doesn't implement DeviceNav.
     */
    private fun onActivityLogSelected() {
        val parent = activity ?: return
        (parent as DeviceNav).showActivityLog(lock)
    }

    /**
     * Stops silently when there is no app configuration; otherwise the host opens the
     * battery-status FAQ URL.
     */
    private fun onBatterySelected() {
        val parent = activity ?: return
        (appManager.appConfiguration ?: return)
            .faqs.telmetiaBatteryStatusFaqUrl
            .let {
                (parent as DeviceNav).onDeviceFAQSelected(it)
            }
    }

    /**
     * A detached fragment counts as having no permission; the cast throws if the host doesn't
     * implement IPermissionControl.
     */
    private fun hasBluetoothPermissions(): Boolean {
        val activity = activity ?: return false
        return (activity as IPermissionControl).hasBluetoothPermissions()
    }

    /**
     * Informational only: the Yes button does nothing beyond closing the dialog.
     */
    private fun showCriticalBatteryMessage() {
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.battery_critical_alert_title)
            .setMessage(R.string.battery_cricital_alert_message)
            .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int -> }
            .create().show()
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    companion object {
        /**
         * DEVICE_KEY is prefixed with this class's simple name, so the argument key belongs to
         * this fragment.
         */
        val TAG: String = SchlageLockControlFragment::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"

        /**
         * Storing the lock as a Parcelable in the arguments lets the fragment be recreated with
         * it; setupUI reads it back.
         */
        fun newInstance(lock: Lock): SchlageLockControlFragment =
            SchlageLockControlFragment().apply {
                val b = Bundle()
                b.putParcelable(DEVICE_KEY, lock)
                arguments = b
            }
    }
}
