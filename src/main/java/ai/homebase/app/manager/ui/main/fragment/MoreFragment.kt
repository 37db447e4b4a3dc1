/*
 * Builds the manager app's "More" screen, which has three lists: manage, account/support and
 * installer. Each list is a MoreAdapter whose taps call `item.action` with this fragment, so the
 * chosen item reaches one of the IAccountMore callbacks below. Most callbacks push another
 * fragment through the activity's FragmentNavMap. The installer list appears only while
 * `managerPreferences.isInstaller` is set. A hidden gesture on the version label can turn that
 * flag on, and the `isExtra` field, toggled by a long press, decides whether the Debug entry is
 * included.
 */
package ai.homebase.app.manager.ui.main.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentMoreBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.location.fragment.LocationSettingListFragment
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel
import ai.homebase.app.manager.ui.main.adapter.MoreAdapter
import ai.homebase.app.manager.ui.people.fragment.PeopleFragment
import ai.homebase.auxiliary.ManagerPreferences
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import ai.homebase.essential.BaseApplication
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.ui.unit.fragment.UnitListFragment
import ai.homebase.iot.lock.LockSyncType
import ai.homebase.iot.lock.MultiSyncFragment
import ai.homebase.view.ext.visible

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.intercom.android.sdk.Intercom

import java.util.Locale

import javax.inject.Inject

class MoreFragment : BaseFragment<BaseVM, FragmentMoreBinding>(),
    IAccountMore {

    /**
     * Stored preferences; here only the `isInstaller` flag is read and written, and it decides
     * whether the installer list is built.
     */
    @Inject
    lateinit var managerPreferences: ManagerPreferences
    companion object {
        private val TAG_NAME: String = MoreFragment::class.java.simpleName
        fun newInstance() = MoreFragment()
        val TAG: String get() = MoreFragment.TAG_NAME
    }

    /**
     * Toggled only by a long press on the version label and never persisted. It gates whether the
     * tap counter still responds after installer mode is on, and whether the Debug item is added.
     */
    private var isExtra = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so it is the same BuildingDeviceViewModel instance the activity and
     * its other fragments get from this factory. It is null if no activity is attached when it is
     * first read.
     */
    private val buildingDeviceViewModel: BuildingDeviceViewModel? by lazy {
        activity?.run {
            ViewModelProvider(
                this,
                viewModelFactory
            )[BuildingDeviceViewModel::class.java]
        }
    }

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = TAG_NAME

    /**
     * Builds all three lists, sets the version text and then attaches both version-label
     * listeners. The installer list is built here with `isExtra` defaulting to false, so Debug can
     * only appear after the tap gesture rebuilds it.
     */
    override fun setupUI() {
        setupManage()
        setupAccount()
        setupInstaller()
        self.tvVersion.text = String.format(
            Locale.getDefault(),
            "%s %s",
            getString(R.string.text_version),
            (requireContext().applicationContext as BaseApplication).versionName
        )
        setupInstallerCounter()
        setupExtraCounter()
    }

    private fun setupManage() {
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        self.rvPeople.adapter = MoreAdapter(
            listOf(
                AccountMoreItem.People,
                AccountMoreItem.LocationSettings
            ),
            MoreAdapter.AdapterType.Manage, { item ->
                item.action(this@MoreFragment)
            })
    }

    private fun setupAccount() {
        self.rvAccount.layoutManager = LinearLayoutManager(context)
        self.rvAccount.adapter = MoreAdapter(
            listOf(
                AccountMoreItem.WebManager,
                AccountMoreItem.Account,
                AccountMoreItem.HomebaseHelp,
                AccountMoreItem.NotificationSetting,
                AccountMoreItem.Session,
                AccountMoreItem.Logout
            ),
            MoreAdapter.AdapterType.AccountSupport, { item ->
                item.action(this@MoreFragment)
            })
    }

    /**
     * The parameter shadows the field. If the installer flag is off, nothing is changed, so the
     * list keeps whatever state the layout gives it.
     */
    private fun setupInstaller(isExtra: Boolean = false) {
        if (managerPreferences.isInstaller) {
            self.rvInstaller.visible()
            self.rvInstaller.layoutManager = LinearLayoutManager(context)
            var installerItems =
                listOf(
                    AccountMoreItem.Installer,
                    AccountMoreItem.MultiSync
                )
            // With `isExtra` true the list becomes Installer, MultiSync, Debug; otherwise it has
            // only the first two.
            if (isExtra)
                installerItems = installerItems +
                    listOf(AccountMoreItem.Debug)
            self.rvInstaller.adapter = MoreAdapter(
                installerItems,
                MoreAdapter.AdapterType.Installer, { item ->
                    item.action(this@MoreFragment)
                })
        }
    }

    // Ten taps on the version label within 30 seconds unlock the installer section
    private fun setupInstallerCounter() {
        var counter = 0
        var time = System.currentTimeMillis()
        self.tvVersion.setOnClickListener {
            // Once installer mode is on, taps are ignored unless a long press has set `isExtra`;
            // then taps can rebuild the list with Debug.
            if (managerPreferences.isInstaller && isExtra.not()) return@setOnClickListener
            // The 30 s window is measured from the first tap of a run. For example, with the first
            // tap at t=0, a tap at t=31 s resets the count, so that tap becomes tap 1 of a new
            // run.
            if (counter == 0 || time + 30000 < System.currentTimeMillis()) {
                counter = 0
                time = System.currentTimeMillis()
            }

            // The counter is not reset after reaching 10, so each later tap in the same run
            // rebuilds the list again.
            counter++
            if (counter >= 10) {
                managerPreferences.isInstaller = true
                setupInstaller(isExtra)
            }
        }
    }

    // A long press on the version label toggles the extra (debug) installer entry
    private fun setupExtraCounter() {
        // Returning true consumes the long press, so it is not also handled as a click and does
        // not add to the tap count.
        self.tvVersion.setOnLongClickListener {
            isExtra = isExtra.not()
            true
        }
    }

    /**
     * The navigation callbacks do nothing if the host activity does not implement FragmentNavMap.
     */
    override fun onPeopleSelected() {
        val fragment = PeopleFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, PeopleFragment.TAG)
    }

    override fun onWebManagerSelected() {
        startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://manager.webapp.example/")))
    }

    override fun onAccountSelected() {
        val fragment = AccountFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, AccountFragment.TAG)
    }

    override fun onHelpSelected() {
        // Opens the Intercom messenger UI; no fragment navigation is involved.
        Intercom.client().displayMessenger()
    }

    override fun onLogoutSelected() {
        // Because the dialog is not cancelable, back presses and outside touches do not dismiss
        // it; only Yes or No close it. Yes hands logout to the host activity.
        val builder = AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.account_fragment_exit_dialog_message).setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    (requireActivity() as IEndSession).doLogout()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.cancel()
                }
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onNotificationSettingSelected() {
        val fragment = NotificationSettingsFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            NotificationSettingsFragment.getTAG()
        )
    }

    override fun onSessionSelected() {
        val fragment = UserSessionsFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            fragment.getTAG()
        )
    }

    override fun onLocationSettingsSelected() {
        val fragment = LocationSettingListFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            LocationSettingListFragment.TAG
        )
    }

    override fun onInstallerSelected() {
        val fragment = UnitListFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            UnitListFragment.TAG
        )
    }

    override fun onInstallerExtra() {
        val fragment = UserDebugFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            fragment.getTAG()
        )
    }

    override fun onMultiSyncSelected() {
        // The list is empty when the view model is null, its live value is still null, or it holds
        // no devices; all three cases show the wait dialog.
        val devices = buildingDeviceViewModel?.mutDevices?.value?.toCompleteList() ?: listOf()

        if (devices.isEmpty()) {
            android.app.AlertDialog.Builder(context)
                .setTitle("You're too fast!")
                .setMessage("Wait for your building devices to load before entering Multi sync")
                .setPositiveButton(R.string.ok, null).show()
        } else {
            // The loaded devices are passed to MultiSyncFragment together with the
            // PerformLockMaintenance sync type.
            val fragment = MultiSyncFragment.newInstance(devices, LockSyncType.PerformLockMaintenance)
            (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
        }
    }

    /**
     * Each toolbar call runs only when the host activity implements ToolbarMap. Zero is passed for
     * the navigation icon and the options menu.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.more))
        (activity as? ToolbarMap)?.setNavigationIcon(0)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_more
    }

    /**
     * The generic BaseVM is used; the screen's device data comes from the activity-scoped view
     * model instead.
     */
    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
