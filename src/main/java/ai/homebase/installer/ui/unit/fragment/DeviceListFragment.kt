/*
 * Shows the devices of the building that a space belongs to, lets the user filter them by text and
 * opens one for details. newInstance stores the space and a list of spaces in the arguments, and
 * both are read lazily. setupUI copies each viewState emission from BuildingVM into the observable
 * state property, and its setter calls render. It then starts the fetch and installs the search
 * listener. render switches between a loader, the device list and the empty state, and a tap on a
 * device pushes DeviceInfoFragment through the host activity.
 */
package ai.homebase.installer.ui.unit.fragment

import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.network.response.GetBuildingDevicesResponse
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentDeviceListBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.device.fragment.DeviceInfoFragment
import ai.homebase.installer.ui.unit.adapter.DeviceListAdapter
import ai.homebase.installer.ui.unit.vm.BuildingVM

import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import javax.inject.Inject

import kotlin.properties.Delegates

class DeviceListFragment : BaseFragment<BuildingVM, FragmentDeviceListBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireArguments throws when no arguments are set, and the cast throws if the value under
     * UNIT_KEY is not an ISpace.
     */
    private val space: ISpace by lazy {
        requireArguments()[UNIT_KEY] as ISpace
    }

    private val spaceList: ArrayList<ISpace> by lazy {
        requireArguments().getParcelableArrayList<Parcelable>(UNIT_LIST_KEY) as ArrayList<ISpace>
    }

    /**
     * Each assignment calls render with the new value. The initial InProgress is never rendered
     * because observable only fires on a set.
     */
    private var state: ApiResult by Delegates.observable<ApiResult>(ApiResult.InProgress) { _, _, new ->
        render(new)
    }

    override fun getTAG(): String = TAG

    override fun getViewModelClass() = BuildingVM::class.java

    override fun setupDagger() = getInstallerComponent(this).inject(this)

    /**
     * viewModelFactory is lateinit, so setupDagger must have injected it before this runs or the
     * access throws.
     */
    override fun setupViewModel(): Boolean {
        viewModel = (
            ViewModelProvider(
                this,
                viewModelFactory
            )[BuildingVM::class.java]
        )
        return true
    }

    override fun getContentView() = R.layout.fragment_device_list

    override fun setupUI() {
        // With no logged-in user, the observer, the fetch and the search listener are all skipped.
        val user = getAppManager().user ?: return
        viewModel.viewState.observe(this) {
            state = it
        }
        viewModel.fetchDevices(space.spaceBuilding, user.userId)

        self.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Returns false only for a null query. Filtering happens only after renderSuccess has
            // installed a DeviceListAdapter, so text typed before that is not applied.
            override fun onQueryTextChange(newText: String?): Boolean {
                // Apply text filter to the adapter
                return newText?.let { query ->
                    (self.rvDevices.adapter as? DeviceListAdapter)?.applyTextFilter(query)
                    true
                } ?: false
            }
        })
    }

    override fun updateParentSettings() {
        // The toolbar is updated only when an admin exists and one of their buildings has the
        // space's building id. Otherwise the title stays as it was.
        val admin = userRoleService.getAdmin() ?: return
        val building = admin.buildings.find { it.id == space.spaceBuilding } ?: return

        (activity as? ToolbarMap)?.setViewTitle(
            getString(R.string.select_a_device),
            String.format(
                getString(R.string.formatted_str_comma_str),
                space.getName(),
                building.buildingName
            )
        )
    }

    /**
     * A Success whose value is not a GetBuildingDevicesResponse counts as a failure, and so does
     * any other ApiResult subtype.
     */
    private fun render(result: ApiResult) {
        when (result) {
            is ApiResult.InProgress -> renderLoading()
            is ApiResult.Success<*> -> {
                val value = result.value
                if (value is GetBuildingDevicesResponse)
                    renderSuccess(value)
                else
                    renderFailed()
            }
            is ApiResult.Failure -> renderFailed()
            else -> {
                renderFailed()
            }
        }
    }

    private fun renderLoading() = self.apply {
        emptyState.showLoader()
    }

    /**
     * Each success builds a new layout manager and adapter, so a filter applied to the previous
     * adapter is not carried over.
     */
    private fun renderSuccess(result: GetBuildingDevicesResponse) = self.apply {
        emptyState.hide()
        val json = Gson().toJson(result, GetBuildingDevicesResponse::class.java)
        rvDevices.layoutManager = LinearLayoutManager(context)
        // The tapped item goes to DeviceInfoFragment together with space and spaceList. If the
        // activity is not a FragmentNavMap, the tap does nothing.
        rvDevices.adapter = DeviceListAdapter(result.devices) {
            val deviceFragment = DeviceInfoFragment.newInstance(it, space, spaceList, true)
            (activity as? FragmentNavMap)?.addFragment(deviceFragment, this@DeviceListFragment, DeviceInfoFragment.TAG)
        }
    }

    private fun renderFailed() = self.apply {
        // The loader is hidden before the empty state is shown, so the two are not displayed
        // together.
        emptyState.hideLoader(true)
        emptyState.show()
    }

    companion object {
        private val TAG = DeviceListFragment::class.java.simpleName
        /**
         * The keys are prefixed with the class name, so they are distinct from keys built the same
         * way in other fragments.
         */
        private val UNIT_KEY = "$TAG:UNIT"
        private val UNIT_LIST_KEY = "$TAG:UNIT_LIST"

        fun getTAG(): String = TAG

        fun newInstance(
            space: ISpace,
            unitList: ArrayList<ISpace>
        ): DeviceListFragment {
            val fragment = DeviceListFragment()
            val bundle = Bundle()
            // space must also implement Parcelable, or this cast throws before any argument is
            // stored.
            bundle.putParcelable(UNIT_KEY, space as Parcelable)
            bundle.putParcelableArrayList(UNIT_LIST_KEY, unitList as ArrayList<Parcelable>)
            fragment.arguments = bundle
            return fragment
        }
    }
}
