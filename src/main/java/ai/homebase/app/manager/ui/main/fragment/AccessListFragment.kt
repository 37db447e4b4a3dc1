/*
 * Shows the current building's devices as a searchable, filterable list of locks, driven by a view
 * model shared with the host activity. setupUI wires the views, registers observers on three
 * LiveData streams and then starts the view model. The view state decides what is on screen: Init
 * triggers a device fetch, Loading shows a loader, Complete builds or refreshes the list adapter,
 * and Error shows an empty state with a reload button. Tapping a lock asks the view model to fetch
 * that device, and the deviceState result opens the matching lock control screen. Status filter
 * changes from the view model reach both the adapter and the status pill.
 */
package ai.homebase.app.manager.ui.main.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.StaffManager
import ai.homebase.app.manager.databinding.FragmentAccessBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.access.LockStatusFilterFragment
import ai.homebase.app.manager.ui.account.BuildingListFragment
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel
import ai.homebase.app.manager.ui.main.BuildingDevices
import ai.homebase.app.manager.ui.main.adapter.AccessAdapter
import ai.homebase.auxiliary.enums.LockStatusFilter
import ai.homebase.auxiliary.extensions.android.obs
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ThrottleQueryTextListener
import ai.homebase.essential.getAppManager
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.BaseViewPagerFragment
import ai.homebase.essential.ui.map.BottomMenuMap
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.util.Logger
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.lock.fragment.splitscreen.LockSyncOptionFragment
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject

class AccessListFragment : BaseViewPagerFragment<BaseVM, FragmentAccessBinding>() {

    @Inject lateinit var staffManager: StaffManager

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the host activity, so it is only available while attached
    private val buildingDeviceViewModel: BuildingDeviceViewModel? by lazy {
        // Returns null while the fragment is detached. Because lazy caches its first result, a
        // first read while detached keeps that null for the fragment's whole life.
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(BuildingDeviceViewModel::class.java)
        }
    }

    /**
     * Must run before buildingDeviceViewModel is first read, because the lazy initializer needs
     * viewModelFactory.
     */
    override fun setupDagger() {
        getManagerComponent(this@AccessListFragment).inject(this)
    }

    override fun getTAG() = TAG

    /**
     * init() runs last, after the observers that react to the states it may publish are
     * registered.
     */
    override fun setupUI() {
        initViews()
        setupBuildingDeviceViewModel()
        setupFilter()

        buildingDeviceViewModel?.init()
    }

    /**
     * Shows the current building's logo in the toolbar, or whatever setToolbarLogo does with a
     * null link when no building is selected, and passes 0 for the navigation icon and the options
     * menu.
     */
    override fun updateParentSettings() {
        val buildingImageUrl = staffManager.getCurrentBuilding()?.logoLink
        (activity as? ToolbarMap)?.setToolbarLogo(buildingImageUrl)
        (activity as? ToolbarMap)?.showToolBarLogo()
        (activity as? ToolbarMap)?.setNavigationIcon(0)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun setupFilter() {
        self.pillBuildingFilter.setClickListener {
            val buildingListFragment = BuildingListFragment.newInstance()
            (activity as? FragmentNavMap)?.addFragment(buildingListFragment, BuildingListFragment.getTAG(), ai.homebase.view.R.anim.slide_up_from_bottom, 0, 0, ai.homebase.view.R.anim.slide_down_to_bottom)
        }

        // With no current building the method returns here, so the status pill gets no click
        // listener and keeps its default text.
        staffManager.getCurrentBuilding()?.let {
            self.pillBuildingFilter.setText(it.buildingName)
        } ?: run {
            return
        }

        self.pillStatusFilter.setClickListener {
            val lockStatusFilterFragment = LockStatusFilterFragment.newInstance()
            (activity as? FragmentNavMap)?.addFragment(lockStatusFilterFragment, lockStatusFilterFragment.getTAG(), ai.homebase.view.R.anim.slide_up_from_bottom, 0, 0, ai.homebase.view.R.anim.slide_down_to_bottom)
        }

        // Starts the status pill in its default state, which shows "Status" in the light style.
        updateLockStatusFilterPill(LockStatusFilter.All)
    }

    /**
     * Stops the swipe spinner and empties the adapter, so old rows are not shown while a new
     * building loads.
     */
    private fun renderLoading(building: Building?) {
        self.swipeParent.isRefreshing = false
        (self.rvDevices.adapter as? AccessAdapter)?.clearData()

        building?.let {
            self.pillBuildingFilter.setText(it.buildingName)
        }
        self.hbEmptyStateControls.showLoader()
    }

    private fun renderComplete(devices: BuildingDevices, building: Building?) {
        // If both lists are null or empty, the no-devices state is shown instead of an empty list.
        // For example, an empty building list and a null unit list lead to renderError.
        if (devices.building.isNullOrEmpty() && devices.unit.isNullOrEmpty()) {
            renderError()
            return
        }

        building?.let {
            self.pillBuildingFilter.setText(it.buildingName)
        }
        // Building-level devices come first, followed by unit devices.
        setupRV(devices.building + devices.unit)
    }

    private fun renderError() {
        self.hbEmptyStateControls.setPrimaryText(getString(R.string.text_no_devices))
        self.hbEmptyStateControls.setSecondaryText(getString(R.string.text_no_devices_message))
        self.hbEmptyStateControls.setImageIcon(R.drawable.img_circle_nodevices)
        self.hbEmptyStateControls.setButtonText(getString(ai.homebase.app.manager.R.string.reload))
        // The reload button is wired in initViews to forceRefreshDevices.
        self.hbEmptyStateControls.showButton()
        self.hbEmptyStateControls.hideLoader(true)
    }

    private fun renderStatusFilterNoKeyUpdates() {
        self.hbEmptyStateControls.setPrimaryText(getString(R.string.no_key_updates))
        self.hbEmptyStateControls.setSecondaryText("")
        self.hbEmptyStateControls.setImageIcon(R.drawable.ic_no_key_updates_icon)
        self.hbEmptyStateControls.hideLoader(true)
        // The key-updates empty state has no reload button, because changing the filter is how the
        // user leaves it.
        self.hbEmptyStateControls.hideButton()
    }

    private fun setupBuildingDeviceViewModel() {
        // If the fragment is detached, no observers are registered. This captured activity is also
        // the one the deviceState observer casts to DeviceNav, FragmentNavMap and SnackBarMap.
        val activity = this@AccessListFragment.activity ?: return
        // The view lifecycle is the owner here, so these observers are removed when this
        // fragment's view is destroyed.
        buildingDeviceViewModel?.viewState?.observe(
            viewLifecycleOwner,
            Observer { state ->
                Logger.error("New state: $state")
                // Null states are skipped before the exhaustive when below.
                if (state == null) return@Observer

                when (state) {
                    is BuildingDeviceViewModel.ViewState.Loading -> {
                        renderLoading(building = state.building)
                    }
                    is BuildingDeviceViewModel.ViewState.Complete -> {
                        renderComplete(devices = state.devices, building = state.building)
                    }
                    is BuildingDeviceViewModel.ViewState.Error -> {
                        renderError()
                    }
                    is BuildingDeviceViewModel.ViewState.DeviceUpdate -> {
                        (self.rvDevices.adapter as? AccessAdapter)?.updateDevice(state.device)
                    }
                    is BuildingDeviceViewModel.ViewState.Init -> {
                        // Init means nothing has been loaded yet, so the first fetch for the
                        // current building starts here.
                        fetchDevices()
                    }
                }
            }
        )

        // Receives the result of fetchDevice, which onStartLockControlView starts when a lock row
        // asks for its control view.
        buildingDeviceViewModel?.deviceState?.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer

            when (it) {
                is BuildingDeviceViewModel.DeviceState.Complete -> {
                    (activity as DeviceNav).saveDevice(it.device)

                    // The fetched device is treated as a Lock, and the cast throws for any other
                    // device type.
                    val lock = it.device as Lock
                    // A lock that is both Schlage and Wi-Fi gets the Wi-Fi control screen, a
                    // Schlage-only lock gets the Schlage screen, and every other lock gets the
                    // Wi-Fi screen.
                    val fragment = when {
                        lock.isSchlageLock && lock.isWifiLock -> WifiLockControlFragment.newInstance(lock)
                        lock.isSchlageLock -> SchlageLockControlFragment.newInstance(lock)
                        else -> WifiLockControlFragment.newInstance(lock)
                    }

                    val fragNav = (activity as FragmentNavMap)
                    // LiveData re-delivers its last value to a new observer, for example after the
                    // view is recreated. This check keeps a second copy of the same control screen
                    // from being added.
                    if (fragNav.containsFragmentByTag(fragment.getTAG())) return@Observer
                    // The control screen is added with the parent fragment passed as its host.
                    fragNav.addFragment(fragment, this@AccessListFragment.parentFragment, fragment.getTAG())
                }
                is BuildingDeviceViewModel.DeviceState.Error -> {
                    (activity as SnackBarMap).displayTopBanner(it.throwable.message, true)
                }
                // Unknown needs no UI change.
                BuildingDeviceViewModel.DeviceState.Unknown -> Unit
            }
        })

        // Filter changes are applied together with the current search text, so both narrowings
        // stay in effect at once.
        buildingDeviceViewModel?.deviceStatusFilter?.obs(viewLifecycleOwner, Observer { status ->
            (self.rvDevices.adapter as? AccessAdapter)?.setLockStatusFilter(status, self.searchView.query.toString())
            updateLockStatusFilterPill(status)
        })
    }

    /**
     * Only KeyUpdateRecommended gets the dark "key updates" pill. Every other filter, including
     * All, shows the light "Status" pill.
     */
    fun updateLockStatusFilterPill(lockStatusFilter: LockStatusFilter) {
        when (lockStatusFilter) {
            LockStatusFilter.KeyUpdateRecommended -> {
                self.pillStatusFilter.setText(getString(R.string.key_updates))
                self.pillStatusFilter.setPillStyle(PillStyle.Dark)
            }
            else -> {
                self.pillStatusFilter.setText(getString(R.string.status))
                self.pillStatusFilter.setPillStyle(PillStyle.Light)
            }
        }
    }

    /**
     * Does nothing without a signed-in user or a selected building. Otherwise it hands the
     * building to the view model and shows the building's name on its pill.
     */
    private fun fetchDevices() {
        val user = getAppManager(this@AccessListFragment).user ?: return
        val building = staffManager.getCurrentBuilding() ?: return
        buildingDeviceViewModel?.updateBuilding(building = building, user = user)
        self.pillBuildingFilter.setText(building.buildingName)
    }

    /**
     * Has the same guards as fetchDevices but calls refreshDevices, so it serves the reload button
     * and pull-to-refresh.
     */
    private fun forceRefreshDevices() {
        val user = getAppManager(this@AccessListFragment).user ?: return
        val building = staffManager.getCurrentBuilding() ?: return
        buildingDeviceViewModel?.refreshDevices(building = building, user = user)
        self.pillBuildingFilter.setText(building.buildingName)
    }

    private fun initViews() {
        self.hbEmptyStateControls.setButtonClickListener {
            forceRefreshDevices()
        }

        // Search text reaches the adapter only through the throttled callback, not on every
        // keystroke.
        self.searchView.setOnQueryTextListener(object : ThrottleQueryTextListener() {
            override fun onQueryThrottle(text: String) {
                (self.rvDevices.adapter as? AccessAdapter)?.onSearchQueryChange(text)
            }
        })

        self.swipeParent.setOnRefreshListener {
            // The swipe spinner is cleared at once, because loading is shown by the empty-state
            // loader after renderLoading runs.
            self.swipeParent.isRefreshing = false
            forceRefreshDevices()
        }

        // Runs before setupBuildingDeviceViewModel in setupUI, so any state this request produces
        // arrives before the observers are registered.
        updateLastDevice()
    }

    private fun updateLastDevice() {
        // Does nothing when no user is signed in.
        val user = getAppManager(this@AccessListFragment).user ?: return
        buildingDeviceViewModel?.fetchUpdateLastDevice(user.userId)
    }

    private fun setupRV(devices: List<Device>) {
        // The adapter is created only once. Later Complete states replace its base data and
        // reapply the current search query, so the user's search survives a reload.
        if (self.rvDevices.adapter != null) {
            (self.rvDevices.adapter as? AccessAdapter)?.updateBaseData(
                devices,
                self.searchView.query.toString()
            )
        } else {
            // Turning off change animations makes rows rebound by updateDevice change in place
            // instead of cross-fading.
            self.rvDevices.itemAnimator?.changeDuration = 0
            (self.rvDevices.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            self.rvDevices.layoutManager = LinearLayoutManager(context)
            self.rvDevices.adapter = AccessAdapter(
                items = ArrayList(devices), // Convert to ArrayList
                mListener = object : AccessAdapter.ItemSelectedListener {
                    // A lock that requires authorization shows a setup banner, but the Wi-Fi
                    // engage screen still opens after it.
                    override fun onLockItemSelected(device: Device) {
                        val activity = this@AccessListFragment.activity ?: return
                        // Checks that the device is a Lock before reading isAuthRequired. The
                        // navigation call below still casts the device to Lock.
                        if (device is Lock && device.isAuthRequired) {
                            (activity as SnackBarMap).displayTopBanner(getString(R.string.main_building_devices_setup_message), true)
                        }
                        (activity as FragmentNavMap as BottomMenuMap).startMenuFragment(
                            WifiEngageFragment.newInstance(device as Lock),
                            WifiEngageFragment.TAG
                        )
                    }

                    override fun onSchlageLockItemSelected(device: Device) {
                        val activity = this@AccessListFragment.activity ?: return

                        // Rows that are not locks are ignored, so the smart cast to Lock below is
                        // safe.
                        if (device !is Lock) return
                        (activity as FragmentNavMap as BottomMenuMap).startMenuFragment(
                            SchlageEngageFragment.newInstance(device, false),
                            SchlageEngageFragment.TAG
                        )
                    }

                    override fun onStartLockControlView(device: Device, completeListener: AccessAdapter.CallbackComplete) {
                        // Does nothing without a signed-in user, and completeListener is then
                        // never handed to the view model.
                        val user = getAppManager(this@AccessListFragment).user ?: return

                        Logger.error("fetching ${device.name}")

                        // The result arrives through deviceState, which the observer above turns
                        // into a lock control screen.
                        buildingDeviceViewModel?.fetchDevice(
                            device = device,
                            user = user,
                            listener = completeListener
                        )
                    }

                    override fun onSchlageLockSyncSelected(device: Device) {
                        // Rows that are not locks are ignored.
                        if (device !is Lock) return
                        val fragment = LockSyncOptionFragment.newInstance(device)
                        (activity as? FragmentNavMap)
                            ?.let {
                                (it as BottomMenuMap).startMenuFragment(
                                    fragment,
                                    fragment.getTAG()
                                )
                            }
                    }
                },
                onEmptyList = {
                    when(it) {
                        // When filtering leaves the list empty, the key-updates filter shows its
                        // own "no key updates" message and any other filter shows the no-devices
                        // state.
                        LockStatusFilter.KeyUpdateRecommended -> renderStatusFilterNoKeyUpdates()
                        else -> renderError()
                    }
                }
            )
        }
        // Whichever branch ran, the empty state is hidden and the list is shown.
        self.hbEmptyStateControls.hide()
        self.rvDevices.visible()
    }

    /**
     * The generic base view model is nominal here. All list state comes from the activity-scoped
     * BuildingDeviceViewModel.
     */
    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun getContentView(): Int {
        return R.layout.fragment_access
    }

    companion object {
        /**
         * The simple class name serves as the tag returned by both getTAG functions.
         */
        private val TAG = AccessListFragment::class.java.simpleName

        /**
         * The fragment takes no arguments, because it reads the building and user from
         * StaffManager and the app manager.
         */
        fun newInstance() : Fragment {
            return AccessListFragment()
        }

        fun getTAG(): String {
            return TAG
        }

    }
}
