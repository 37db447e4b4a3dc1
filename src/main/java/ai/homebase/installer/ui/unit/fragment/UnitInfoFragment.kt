/*
 * Shows one space and the devices on its hub. UnitVM fetches the devices, and the Loading, Success
 * or Failure states it emits are drawn into the room layout. The space and the full unit list come
 * in as arguments from newInstance and are passed on when the fragment opens device assignment or
 * device details. setupUI starts the first fetch. Pull-to-refresh and the retry button fetch
 * again, and each of these paths needs a signed-in user.
 */
package ai.homebase.installer.ui.unit.fragment

import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentRoomBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.device.fragment.DeviceInfoFragment
import ai.homebase.installer.ui.unit.adapter.DeviceListAdapter
import ai.homebase.installer.ui.unit.vm.BuildingVM
import ai.homebase.installer.ui.unit.vm.UnitVM
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.properties.Delegates

import javax.inject.Inject

class UnitInfoFragment : BaseFragment<UnitVM, FragmentRoomBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val buildingVM by lazy {
        ViewModelProvider(this, viewModelFactory)[BuildingVM::class.java]
    }
    /**
     * requireArguments throws if the fragment was not built with arguments, so create it through
     * newInstance.
     */
    private val unitList: ArrayList<ISpace> by lazy {
        requireArguments().getParcelableArrayList<ISpace>(UNIT_LIST_KEY) as ArrayList<ISpace>
    }
    private val argSpace by lazy {
        requireArguments()[UNIT_KEY] as ISpace
    }

    // Every new state is rendered again when it is assigned
    private var state: UnitVM.ViewState by Delegates.observable(UnitVM.ViewState.Loading) { _, _, state -> render(state) }

    /**
     * Read on every access, so once the view model holds a unit it replaces the argument space in
     * all later renders and navigation.
     */
    private val space: ISpace
        get() = viewModel.getUnit() ?: argSpace

    override fun setupDagger() {
        getInstallerComponent(this).inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory)[UnitVM::class.java]
        return true
    }

    override fun getContentView(): Int =
        R.layout.fragment_room

    override fun getTAG() = Companion.TAG

    override fun setupUI() {
        val user = getAppManager(this).user ?: return
        viewModel.viewState.observe(this) {
            render(it)
            state = it
        }
        // The hub id may be null when the space has no hub. The later render then shows the
        // hub-required state.
        viewModel.getUnitDevices(space.spaceHub?.id, user.userId)

        self.buttonAssign.setClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                DeviceAssignFragment.newInstance(space, unitList), this,
                DeviceAssignFragment.TAG
            )
        }
        self.swipeParent.setOnRefreshListener {
            // The swipe spinner is cleared at once, so any progress display has to come from the
            // rendered Loading state.
            self.swipeParent.isRefreshing = false
            viewModel.getUnitDevices(space.spaceHub?.id, user.userId)
        }
    }

    override fun updateParentSettings() {
        if (getAppManager(this).user == null) {
            return
        }

        // The toolbar is changed only when a user exists and the admin's buildings include this
        // space's building. Otherwise it stays as it was.
        val building = userRoleService.getAdmin()?.buildings?.firstOrNull { it.id == space.spaceBuilding }
            ?: return
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.formatted_str).format(space.name), building.buildingName)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
    }

    fun render(state: UnitVM.ViewState) {
        when (state) {
            is UnitVM.ViewState.Loading -> renderLoading()
            is UnitVM.ViewState.Success -> renderSuccess(state.devices)
            is UnitVM.ViewState.Failure -> renderFailed()
        }
    }

    private fun renderLoading() {
        self.emptyStateNoHub.showLoader()
    }

    /**
     * The views are first reset to the list layout so that the hub-required and no-devices
     * branches below can override them.
     */
    private fun renderSuccess(devices: List<Device>) {
        self.emptyStateNoHub.hide()
        self.llNoDevices.gone()
        self.rvDevices.visible()

        // Without a hub, the fetched devices are ignored and the hub-required state is shown.
        val spaceHub = space.spaceHub ?: run {
            renderHubRequired()
            return
        }

        val status = if (spaceHub.active.toBool()) {
            getString(R.string.connected)
        } else {
            getString(R.string.disconnected)
        }
        // For example, an active hub with id 7 fills the hub-number string with 7 and the
        // connected text.
        val displayHubNumber = getString(R.string.formatted_hub_number_status).format(spaceHub.id, status)
        self.tvDescription.text = displayHubNumber

        // With an empty list no adapter is set. A message naming the space replaces the list.
        if (devices.isEmpty()) {
            renderNoDevices()
            return
        }
        self.rvDevices.layoutManager = LinearLayoutManager(context)
        // A new adapter is built on every success. Tapping a device opens its details with the
        // current space and the unit list.
        self.rvDevices.adapter = DeviceListAdapter(devices) {
            val fragment = DeviceInfoFragment.newInstance(it, space, unitList)
            (activity as? FragmentNavMap)?.addFragment(fragment, this@UnitInfoFragment, fragment.getTAG())
        }
    }

    private fun renderFailed() {
        // A failure on a space without a hub shows the hub-required state, because a retry would
        // not help.
        if (space.spaceHub == null) {
            renderHubRequired()
            return
        }
        self.emptyStateNoHub.setImageIcon(R.drawable.img_error_circle)
        self.emptyStateNoHub.setPrimaryText(getString(R.string.something_went_wrong))
        self.emptyStateNoHub.setSecondaryText(getString(R.string.there_was_an_issue_retrieving_room_information))
        self.emptyStateNoHub.setButtonText(getString(R.string.retry))
        self.emptyStateNoHub.hideLoader(true)
        self.emptyStateNoHub.showButton()
        self.emptyStateNoHub.setButtonClickListener {
            // The user is read again at click time, so a user who signed out in the meantime
            // causes no fetch.
            val user = getAppManager(this).user ?: return@setButtonClickListener
            viewModel.getUnitDevices(space.spaceHub?.id, user.userId)
        }
    }

    private fun renderNoDevices() {
        self.emptyStateNoHub.hideImageIcon()

        self.tvNoDeviceMessage.text = getString(R.string.formatted_add_a_device_to_str_below).format(space.name)
        self.llNoDevices.visible()
        self.rvDevices.gone()
    }

    private fun renderHubRequired() {
        self.rvDevices.gone()
        self.emptyStateNoHub.setImageIcon(R.drawable.img_error_circle)
        self.emptyStateNoHub.setPrimaryText(getString(R.string.no_hub_connected))
        self.emptyStateNoHub.setSecondaryText(getString(R.string.contact_homebase_support))
        // No button is shown here, so this state offers no retry.
        self.emptyStateNoHub.hideButton()
        self.emptyStateNoHub.hideLoader(true)
    }

    override fun getViewModelClass() = UnitVM::class.java

    companion object {
        val TAG: String = UnitInfoFragment::class.java.simpleName

        /**
         * The keys are prefixed with the class name to keep them distinct within the arguments
         * bundle.
         */
        val UNIT_KEY = "${TAG}:UNIT"
        val UNIT_LIST_KEY = "${TAG}:UNIT_LIST"

        fun newInstance(space: ISpace, unitList: List<ISpace>) =
            UnitInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(UNIT_KEY, space)
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(UNIT_LIST_KEY, ArrayList(unitList))
                }
            }
    }
}
