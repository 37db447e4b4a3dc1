/*
 * Shows the locks found by a Bluetooth scan in one list so they can be synced together, using the
 * sync type given in the arguments. newInstance packs the devices, an optional focus device and
 * the sync type into the arguments bundle, and lazy properties read them back. setupUI builds REST
 * client data from the app configuration and the current user, attaches NewMultiSyncAdapter and
 * starts the first scan. Each scan clears the adapter, which then receives every lock the view
 * model reports, while the rescan button shows whether a scan is running. The adapter is fetched
 * with a safe cast on each use, so these calls do nothing if setupUI stopped before attaching it.
 */
package ai.homebase.iot.lock

import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BasePermissionActivity
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentMultiSyncBinding
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class MultiSyncFragment : BaseFragment<MultiSyncViewModel, FragmentMultiSyncBinding>() {

  companion object {
    private val TAG = MultiSyncFragment::class.java.simpleName
    /**
     * Each key starts with the class's simple name, so it cannot clash with other entries in the
     * same bundle.
     */
    private val DEVICES_KEY = "$TAG:DEVICES"
    private val FOCUS_DEVICE_KEY = "$TAG:FOCUS_DEVICE"
    private val LOCK_SYNC_TYPE = "$TAG:SYNC_TYPE"

    fun getTAG(): String = TAG

    fun newInstance(
      devices: List<Device>,
      syncType: LockSyncType,
      device: Device? = null
    ): MultiSyncFragment {
      val fragment = MultiSyncFragment()
      fragment.arguments = Bundle().apply {
        putParcelableArray(DEVICES_KEY, devices.toTypedArray())
        // When device is null, focusDevice later reads as null and no lock is focused.
        putParcelable(FOCUS_DEVICE_KEY, device)
        putSerializable(LOCK_SYNC_TYPE, syncType)
      }
      return fragment
    }
  }

  @Inject
  lateinit var appManager: ApplicationManager

  @Inject
  lateinit var updateCredentialInfo: UpdateTelmetiaCredentialInfo

  @Inject
  lateinit var userRoleService: UserRoleService

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun setupDagger() {
    getIotComponent().inject(this)
  }

  override fun setupViewModel(): Boolean {
    viewModel = ViewModelProvider(this, viewModelFactory).get(MultiSyncViewModel::class.java)
    return true
  }

  /**
   * Read lazily, after the arguments exist; any array element that is not a Device is dropped.
   */
  private val devices: List<Device> by lazy {
    @Suppress("UNCHECKED_CAST")
    (requireArguments()[DEVICES_KEY] as Array<*>).filterIsInstance<Device>()
  }
  /**
   * Kept only when the stored device is a Lock; a null device or any other Device type gives null.
   */
  private val focusDevice: Lock? by lazy { requireArguments()[FOCUS_DEVICE_KEY] as? Lock }

  override fun getContentView(): Int = R.layout.fragment_multi_sync

  override fun getTAG(): String = Companion.getTAG()

  override fun setupUI() {
    // Needs the sync type that newInstance stores; if it is missing, this non-null cast throws.
    viewModel.setSyncType(requireArguments()[LOCK_SYNC_TYPE] as LockSyncType)

    self.buttonRescan.setClickListener {
      visible(self.emptyState)
      scanForTelmetiaDevices()
    }

    self.swipe.setOnRefreshListener {
      // The pull-to-refresh spinner is cleared at once, because the rescan button shows scan
      // progress instead.
      self.swipe.isRefreshing = false
      scanForTelmetiaDevices()
    }

    // Without app configuration or an Telmetia user, setup stops here, so no adapter is attached,
    // no initial scan runs, and later adapter casts do nothing.
    val homebaseConfig = getAppManager().getAppConfiguration() ?: return
    val telmetiaUser = appManager.requireUser().typedUser.telmetiaUser ?: return

    val restData =
      RestClientData(homebaseConfig.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken)

    // Sends later sync type changes to the adapter; until the adapter is attached, the safe cast
    // skips the call.
    viewModel.syncType.observe(this) {
      (self.rvDevices.adapter as? NewMultiSyncAdapter)?.setSyncType(it)
    }

    // Set recycler view
    self.rvDevices.recycledViewPool
      .setMaxRecycledViews(NewMultiSyncAdapter.DataType.Item.ordinal, 25)
    // The pool for Item rows and the view cache both hold 25 views, so scrolling a list of that
    // size back and forth reuses views without rebinding them.
    self.rvDevices.setItemViewCacheSize(25)
    visible(self.emptyState)
    self.rvDevices.layoutManager = LinearLayoutManager(context)

    // Only Lock devices are listed; the adapter calls isDataEmpty to show or hide the empty state
    // as rows come and go.
    self.rvDevices.adapter = NewMultiSyncAdapter(
      devices = devices.filterIsInstance<Lock>(),
      restClientData = restData,
      syncType = viewModel.syncTypeValue,
      isDataEmpty = { shouldShow ->
        if (shouldShow)
          visible(self.emptyState)
        else
          gone(self.emptyState)
      },
      focusDevice = focusDevice
    )

    scanForTelmetiaDevices()
  }

  fun startMultiSyncSettingsConfig() {
    val adapter = self.rvDevices.adapter as? NewMultiSyncAdapter
    // A null adapter gives null here, which is not true, so the code goes straight to settings
    // without a dialog.
    if (adapter?.hasActiveController() == true) {
      AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
        .setIcon(ai.homebase.essential.R.drawable.hb_logo_icon)
        .setTitle("Lock actions")
        .setMessage("Switching lock actions will end all current interactions. Are you sure you want to continue?")
        .setPositiveButton(R.string.yes) { _, _ ->
          val settingsFragment = MultiSyncSettingsFragment.newInstance()
          (activity as? FragmentNavMap)?.startMenuFragment(settingsFragment, settingsFragment.getTAG())
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
    } else {
      val settingsFragment = MultiSyncSettingsFragment.newInstance()
      (activity as? FragmentNavMap)?.startMenuFragment(settingsFragment, settingsFragment.getTAG())
    }
  }

  private fun scanForTelmetiaDevices() {
    // A scan runs only when the host is a BasePermissionActivity that already has Bluetooth
    // permissions; otherwise it returns without a prompt.
    if (this.activity is BasePermissionActivity) {
      if (!(this.activity as BasePermissionActivity).hasBluetoothPermissions()) {
        return
      }
    } else {
      return
    }

    val configuration = appManager.getAppConfiguration() ?: return
    val user = appManager.requireUser()

    val context = this.context ?: return

    // Already scanning
    if (self.buttonRescan.isLoading())
      return

    (self.rvDevices.adapter as? NewMultiSyncAdapter)?.clearData()
    if (focusDevice != null) {
      gone(self.emptyState)
    }

    // The first callback gets each lock as it is found; the second gets the scanning state and
    // updates the rescan button to match.
    viewModel.startLockScan(context, user, configuration, { simpleLock ->
      (self.rvDevices.adapter as? NewMultiSyncAdapter)?.addLock(simpleLock)
    }, { isScanning ->
      if (isScanning) {
        self.buttonRescan.setButtonSubText("Scanning for devices")
        self.buttonRescan.disableButton()
        self.buttonRescan.startLoading()
      } else {
        self.buttonRescan.stopLoading()
        self.buttonRescan.enableButton()
        self.buttonRescan.setButtonSubText("")
      }
    })
  }

  override fun updateParentSettings() {

    // Any sync type other than UpdateKeyAccess gets the maintenance title.
    if (viewModel.syncTypeValue == LockSyncType.UpdateKeyAccess) {
      (activity as? ToolbarMap)?.setViewTitle("Update key access")
    } else {
      (activity as? ToolbarMap)?.setViewTitle("Perform lock maintenance")
    }
    (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_multi_sync)
  }

  /**
   * Controllers are disconnected before leaving, then the lock list is refreshed for every
   * Telmetia user.
   */
  override fun onChildBackPress() {
    (self.rvDevices.adapter as? NewMultiSyncAdapter)?.disconnectAllControllers()
    // Lock lists are refreshed only after all controllers are disconnected; then the base class
    // handles the back navigation.
    for (user in userRoleService.getAllTelmetiaUsers()) {
      updateCredentialInfo.updateLockList(user)
    }
    super.onChildBackPress()
  }

  override fun getViewModelClass(): Class<MultiSyncViewModel> = MultiSyncViewModel::class.java
}
